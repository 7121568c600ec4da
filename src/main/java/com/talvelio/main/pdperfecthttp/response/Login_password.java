/*
 * An empty public class; it declares no fields or methods.
 */
package com.talvelio.main.pdperfecthttp.response;

public class Login_password {
}
