package com.talvelio.main.perfecthttp.response;

public class H_overspeed_get {
}
