package com.talvelio.main.perfecthttp.request;

public class Req_bd_location_last {
}
