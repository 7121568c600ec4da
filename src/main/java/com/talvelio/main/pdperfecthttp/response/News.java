package com.talvelio.main.pdperfecthttp.response;

public class News {
}
