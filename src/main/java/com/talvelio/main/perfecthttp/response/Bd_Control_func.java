package com.talvelio.main.perfecthttp.response;

public class Bd_Control_func {
}
