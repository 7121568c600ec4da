package com.talvelio.main.pdperfecthttp.response;

public class CusFeedBack {
}
