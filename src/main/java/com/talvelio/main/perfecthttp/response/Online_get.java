/*
 * An empty class with no fields or methods, only the implicit default constructor.
 */
package com.talvelio.main.perfecthttp.response;

public class Online_get {
}
