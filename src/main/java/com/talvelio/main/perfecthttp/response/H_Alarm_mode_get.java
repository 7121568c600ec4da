package com.talvelio.main.perfecthttp.response;

public class H_Alarm_mode_get {
}
