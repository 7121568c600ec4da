package com.talvelio.main.perfecthttp.response;

public class Bd_alarm_daily {
}
