package com.talvelio.main.perfecthttp.request;

public class Req_Bd_info_get {
}
