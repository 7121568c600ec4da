/*
 * Declares a class with no members beyond the default constructor.
 */
package com.talvelio.main.utils;

public class UpdateManager {
}
