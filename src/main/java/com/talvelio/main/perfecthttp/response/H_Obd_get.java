package com.talvelio.main.perfecthttp.response;

public class H_Obd_get {
}
