/*
 * An empty public class with no fields, methods or constructors declared.
 */
package com.talvelio.main.pdperfecthttp.response;

public class Password_reset {
}
