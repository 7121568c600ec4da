package com.talvelio.main.perfecthttp.request;

public class Req_H_Overspeed_post {
}
