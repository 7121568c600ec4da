/*
 * Declares an empty class: it holds no data and defines no behaviour.
 */
package com.talvelio.main.perfecthttp.response;

public class Bd_sms_count_get {
}
