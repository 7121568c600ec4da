package com.talvelio.main.perfecthttp.response;

public class Bd_driving_get {
}
