package com.talvelio.main.perfecthttp.response;

public class H_Location_last {
}
