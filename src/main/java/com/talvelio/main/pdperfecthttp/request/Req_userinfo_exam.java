package com.talvelio.main.pdperfecthttp.request;

public class Req_userinfo_exam {
}
