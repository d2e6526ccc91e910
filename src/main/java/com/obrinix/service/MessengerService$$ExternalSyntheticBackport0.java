/*
 * Declares an empty final class that has no members, state or behavior.
 */
package com.obrinix.service;

public final class MessengerService$$ExternalSyntheticBackport0 {}
