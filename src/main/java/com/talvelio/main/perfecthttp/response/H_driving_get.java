package com.talvelio.main.perfecthttp.response;

public class H_driving_get {
}
