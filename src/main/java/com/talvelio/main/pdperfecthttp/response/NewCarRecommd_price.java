package com.talvelio.main.pdperfecthttp.response;

public class NewCarRecommd_price {
}
