package com.dalnetor.gymworkoutsfit.MiRutina.utility;

/**
 * Declared as a field by the day adapters, which call none of its members.
 */
public class SharedPreference {
}
