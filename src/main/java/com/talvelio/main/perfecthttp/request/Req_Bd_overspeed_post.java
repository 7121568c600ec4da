package com.talvelio.main.perfecthttp.request;

public class Req_Bd_overspeed_post {
}
