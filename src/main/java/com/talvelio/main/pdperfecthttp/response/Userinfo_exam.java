package com.talvelio.main.pdperfecthttp.response;

public class Userinfo_exam {
}
