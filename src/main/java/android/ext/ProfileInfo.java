package android.ext;

/**
 * The process the program works on: its id and the package it runs.
 */
class ProfileInfo {
	int id;
	String packageName;
}
