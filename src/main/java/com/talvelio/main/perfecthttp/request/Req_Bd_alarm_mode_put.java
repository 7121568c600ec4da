package com.talvelio.main.perfecthttp.request;

public class Req_Bd_alarm_mode_put {
}
