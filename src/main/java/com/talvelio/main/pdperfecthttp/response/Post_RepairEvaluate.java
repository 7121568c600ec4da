package com.talvelio.main.pdperfecthttp.response;

public class Post_RepairEvaluate {
}
