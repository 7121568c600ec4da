package com.talvelio.main.perfecthttp.response;

public class Bd_overspeed_get {
}
