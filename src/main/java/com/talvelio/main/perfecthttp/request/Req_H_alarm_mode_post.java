package com.talvelio.main.perfecthttp.request;

public class Req_H_alarm_mode_post {
}
