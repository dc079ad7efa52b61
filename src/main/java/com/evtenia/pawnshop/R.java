package com.evtenia.pawnshop;

/** Resource ids. */
public final class R {
        public static final class xml {
                /**
                 * Resource IDs packed as 0xPPTTEEEE: 0x7f is the app package, 0x0e this xml type,
                 * and the low 16 bits the entry index.
                 */
                public static final int anythink_bk_gdt_file_path=0x7f0e0000;
                public static final int anythink_bk_mtg_file_path=0x7f0e0001;
                public static final int anythink_bk_sigmob_file_path=0x7f0e0002;
                public static final int anythink_bk_tt_file_path=0x7f0e0003;
                public static final int anythink_file_paths=0x7f0e0004;
                public static final int file_paths=0x7f0e0005;
                public static final int gdt_file_path=0x7f0e0006;
                public static final int mtg_provider_paths=0x7f0e0007;
                public static final int network_security_config=0x7f0e0008;
        };
}
