// Stand-in for Glide under its shrunken name (see Glide): b_2.c(context) gives the retriever.
package com.bumptech.glide;

public class b_2 extends Glide {
}
