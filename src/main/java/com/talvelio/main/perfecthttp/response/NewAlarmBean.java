package com.talvelio.main.perfecthttp.response;

public class NewAlarmBean {
}
