package com.talvelio.main.pdperfecthttp.response;

public class Pd_login {
}
