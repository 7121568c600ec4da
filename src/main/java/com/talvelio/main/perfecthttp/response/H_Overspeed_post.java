package com.talvelio.main.perfecthttp.response;

public class H_Overspeed_post {
}
