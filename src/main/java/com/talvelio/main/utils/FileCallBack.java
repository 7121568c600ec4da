/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.talvelio.main.utils;

public interface FileCallBack {
}
