package com.talvelio.main.perfecthttp.response;

public class H_Client_control {
}
