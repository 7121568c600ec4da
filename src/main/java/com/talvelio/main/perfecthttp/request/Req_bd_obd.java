package com.talvelio.main.perfecthttp.request;

public class Req_bd_obd {
}
