package com.talvelio.main.perfecthttp.response;

public class Bd_location_last {
}
