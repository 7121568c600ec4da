package com.talvelio.main.pdperfecthttp.response;

public class GiftRecord_Exchange_manager {
}
