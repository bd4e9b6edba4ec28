package org.cocos2dx.lib;

public final class R {

    private R() { } // DO NOT INSTANTIATE THIS CLASS

    public static final class string {
        /* Prevent instantiation of this class. */
        private string() { }

        public static final int done = 0x7f0b003c;

        public static final int go = 0x7f0b0040;

        public static final int next = 0x7f0b0047;

        public static final int search = 0x7f0b008d;

        public static final int send = 0x7f0b008f;

    }
}
