/*
 * An empty reply model; Gson skips every key when parsing into it.
 */
package com.talvelio.main.pdperfecthttp.response;

public class ActivateInfo_add {
}
