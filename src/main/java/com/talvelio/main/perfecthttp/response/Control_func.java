package com.talvelio.main.perfecthttp.response;

public class Control_func {
}
