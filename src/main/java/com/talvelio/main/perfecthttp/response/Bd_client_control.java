package com.talvelio.main.perfecthttp.response;

public class Bd_client_control {
}
