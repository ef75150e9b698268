/* Stand-in for the photo-filter library's native core (libNativeImageProcessor.so).
 * EditingImage22 loads it with System.loadLibrary("NativeImageProcessor"); the filters
 * themselves run in Java (stubs/processor, stubs/filters), so the library holds nothing. */
