package com.talvelio.main.pdperfecthttp.request;

public class Req_GiftInfo {
}
