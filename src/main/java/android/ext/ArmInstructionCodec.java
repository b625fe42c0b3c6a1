/*
 * Converts between 32-bit instruction words and assembly text using one shared table: each
 * template string in templates is paired with a fixed-bit value and a mask in encodings. format
 * walks the templates in order, takes the first whose masked bits equal the value, and expands the
 * template's % directives from fields of the word. encode tries the templates in the same order,
 * parses the text against each one while building a word, and accepts the word only if no earlier
 * template would also match it, so that formatting the result lands on the same row. Both methods
 * pass field values through the codec's bits and width fields and read template characters and
 * bit-range specs through InstructionCodec helpers. Because they write those fields, one codec
 * object should serve only one call at a time.
 */
package android.ext;

import java.lang.reflect.Array;
import java.util.Locale;

/**
 * Holds only static state and static methods and is never instantiated here; the static
 * initializer must have finished before format or encode can run, since both index templates,
 * encodings and decodedStrings directly.
 */
class ArmInstructionCodec {
    /**
     * Filled once by the static initializer with 218 entries: slots 0 to 182 become the templates,
     * and the slots above 182 are text fragments that format and encode append to output, match
     * against input, or join into error messages. The array stays referenced after initialization
     * because both methods read fragments from it by fixed index.
     */
    private static String[] decodedStrings;
    /**
     * Row order is significant in both directions: format returns the first row that matches a
     * word, and encode rejects a word that an earlier row would match. Row i always pairs with
     * encodings[2 * i] and encodings[2 * i + 1], so inserting or moving a template means moving
     * its two ints at the same time.
     */
    static final String[] templates;
    /**
     * A word matches row i when (word & encodings[2 * i + 1]) == encodings[2 * i]. Both methods
     * add extra top-nibble bits to these two ints at run time for thumb words (and format does so
     * for words whose top nibble is 0xF), so the stored pairs describe only the non-thumb case.
     */
    static final int[] encodings;

    static {
        // Entry i of this array feeds slot i of the decoded array below, so its positions must
        // stay lined up with the indexes used throughout format and encode.
        final String[] encrypted = new String[]{"ScKit-870da2121d4c595fad438cf0dae154d20b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-9b9d68974ea05d1bef5a6003a326444a0b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-470f18c4e58fbc0a3fe9a9afbaf7de600b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-f5ee85b0fc915f9f76017e4f26e536030b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-1b981896410345251395e110a7f8fb4a0b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-86f30ed7b00934eee0943258daa5cc780b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-052204c0e2f089343b66d8d59a6dedc30b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-59eb7b25ea25659a0a306116d4fe62fb0b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-2bf09cd80a8b25e7d8b17e215e06a9d00b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-2e93af7c0c213ec548a804a564813dbc0b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-1706c501458bcb785c653cbdbc75bbd40b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-4650fb267bc47e3d66237f45b583816d0b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-a9fce18fe21966c9fa25be2cf6f2e7a40b6a186690a5ef655bf2c7f40bf300d51716c669843d1830eaefcbf96149d69b",
                "ScKit-075f4b1cae4dc2f192b9af526ec2921433bf740a153bc30e3858df581a71987f",
                "ScKit-9e96014d280e3d6882ed0ffe38b3b32e33bf740a153bc30e3858df581a71987f",
                "ScKit-967486676ea2aacf3a3747f4aaa92ba033bf740a153bc30e3858df581a71987f",
                "ScKit-2d76d7021d908c2168286ecd4527214633bf740a153bc30e3858df581a71987f",
                "ScKit-a3c51c20c9e46217bf65ebf2792738a033bf740a153bc30e3858df581a71987f",
                "ScKit-6089d30248a10eaf3a23315814123dfd33bf740a153bc30e3858df581a71987f",
                "ScKit-5b3558a50b42b347c416cb288fc0af6433bf740a153bc30e3858df581a71987f",
                "ScKit-966d5e64c3fb0985ac469e24f2320c8e33bf740a153bc30e3858df581a71987f",
                "ScKit-9c710f146afa3a6b8a8f08c366f4a92733bf740a153bc30e3858df581a71987f",
                "ScKit-2a7ef2c3a62d3f8cbac3cf705dce652d33bf740a153bc30e3858df581a71987f",
                "ScKit-3bd7df876bf14a81dedf8d121b84f60b33bf740a153bc30e3858df581a71987f",
                "ScKit-c56dcbf43bfa64218f1e2f625a049d5e33bf740a153bc30e3858df581a71987f",
                "ScKit-7b0256bf4ef79fc3ad6e62312575d6ad33bf740a153bc30e3858df581a71987f",
                "ScKit-1256c897e477a90a64db643de2ed1b4233bf740a153bc30e3858df581a71987f",
                "ScKit-fe59da79f5c1fa651c3ba30280f4dd1233bf740a153bc30e3858df581a71987f",
                "ScKit-083d6f49017b90f902fa69c24b26d7fc33bf740a153bc30e3858df581a71987f",
                "ScKit-ed398eb73802d4009e36fe48aff974fad97e991942b8a88473a6911704e95e11",
                "ScKit-88887b8b38e15cf808ff6ef3fc023523462803a6bd4eb090812907299edb336b",
                "ScKit-3e99cc461106822a16cd7ce37b307176", "ScKit-d3792e24fcb8e25dde5e33ebe4fc46a1",
                "ScKit-0ca115c572c0dc8f904bdfaa74f919a3", "ScKit-9d253d0dbed4fdbb34cc69a22a90be72",
                "ScKit-bad8020604e05655b6ce0bdc6134009a7bfe3cbe98fb93208ef8f89d66dce646",
                "ScKit-05d41ac8aa91ae2e37544388253abf6f7bfe3cbe98fb93208ef8f89d66dce646",
                "ScKit-6cf8cc5a054573927acc0c833f2830d6f0db6203db60ec399443be4dbd823748",
                "ScKit-0eb327acce551bda6a2acdf48f5e0ac0f0db6203db60ec399443be4dbd823748",
                "ScKit-92e9bfe64d9ebd02b36b8f2490aaf3515cd2688a664ed3caea4dd2ea76c38397",
                "ScKit-092e48653c89782b6103096804d4333c5cd2688a664ed3caea4dd2ea76c38397",
                "ScKit-5a7ccbebdad06a0cadecf8259776148fe9735c0ee520ab4bab463ba5069fccfc",
                "ScKit-b1b6dae9b3aaf37972eb6a721bba4270e9735c0ee520ab4bab463ba5069fccfc",
                "ScKit-e1f81a156c26a6407ae8c010f71284d3",
                "ScKit-ac391c568bb89c164241ebd1c91d9fee61b1b20f5cd32c29b6751d9a4360ee1c",
                "ScKit-169d668d053538393333b76e8619c99a61b1b20f5cd32c29b6751d9a4360ee1c",
                "ScKit-5fd7a7ba65c7f21908ca516d9844362fd3348f39bd4ca2113823613b0185d857",
                "ScKit-ed8057d40a2870a612cb0415281964f4",
                "ScKit-9c90a2b07288eff253e0f4ecc51d40aed3348f39bd4ca2113823613b0185d857",
                "ScKit-ceafb17cdca7c68120455ec4d1ef07d1704cc392fc071e3ce41bd5081e4d7e3c",
                "ScKit-b15318b14f9c6144fe6c4477e7c8de50704cc392fc071e3ce41bd5081e4d7e3c",
                "ScKit-9371df700a31c13da57074e3508244df",
                "ScKit-ac391c568bb89c164241ebd1c91d9feec270fb56e77d33b0a12a1126fe666fb3",
                "ScKit-169d668d053538393333b76e8619c99ac270fb56e77d33b0a12a1126fe666fb3",
                "ScKit-5fd7a7ba65c7f21908ca516d9844362fd594907cfdec8f57ad539dd47a7faaf9",
                "ScKit-e985853638f6007f5af6e4d4a4415d84",
                "ScKit-9c90a2b07288eff253e0f4ecc51d40aed594907cfdec8f57ad539dd47a7faaf9",
                "ScKit-36715e391e4d631c83ce6f638f4a3d0f", "ScKit-19a328582eb30dcc55a1eb3a5dd79213",
                "ScKit-e8301fa84d657bc69e75bbe35030b4d511612a0ea107c8c6e546cae2925c2b13760a18ba5a70284b27aa1b065c766709",
                "ScKit-0a2cb86a5b0a8732fa76c9775395890f11612a0ea107c8c6e546cae2925c2b13760a18ba5a70284b27aa1b065c766709",
                "ScKit-93225e263f06272ba49b5977f9547366622efa37b90a292d7017e1d3873a1b2c7b934eb22ad82d4ce054ac985b40a0f7",
                "ScKit-f2c895bb9e5f5317130bfda7d1f1107d622efa37b90a292d7017e1d3873a1b2c7b934eb22ad82d4ce054ac985b40a0f7",
                "ScKit-2326e5c659fec9fd9df7a441ef8716c89521a518b32bc37e5a39eccc2664623d",
                "ScKit-11856e0556d606d5eb5406c1bce8912b9521a518b32bc37e5a39eccc2664623d",
                "ScKit-2326e5c659fec9fd9df7a441ef8716c81d048fec5a0e522090a36173106d8fab",
                "ScKit-11856e0556d606d5eb5406c1bce8912b1d048fec5a0e522090a36173106d8fab",
                "ScKit-e058724e0922d916f236d320ffa20b22c8469480ed1af6200953c0f9f439874b",
                "ScKit-e058724e0922d916f236d320ffa20b224d49719a7eb0913dad82da2df7a09a6b",
                "ScKit-ca526ff652ad1f49638afdb38b868c338a8fc0d424d338da451ddaaa2522846110100d266bc9a6426d596cf8f5100f5f",
                "ScKit-a83015e15752e316a4332d9799875c0f2a0ad08cf3d67882de7bf8af69b1795e596e232e4d932eb65c1de847be910a16",
                "ScKit-b2e7d7780a3d5557cd36314c22e9500e9cf3280d8764cbeca392659459a254a6b955ce16b9a7f77f3e119fe5d298e625",
                "ScKit-2a8e8c6def3c2d21355605d3a03cc9f0a4862a73e1b288a65efe9c1229ffcc800eb1af2268701293165de0d222d23f74",
                "ScKit-6171bea7aa6fff827f3932ca6da9571823b7e70877b554a6581c4ff0230dca184361d8cc3576f425e316683c48dca694",
                "ScKit-80d6ba5e809bc8e7f2b05d694ce70e7e8a8fc0d424d338da451ddaaa25228461f046a3ad2d25bdcdbc5f89f777eb59bf",
                "ScKit-1173e698e80365f2f702454160643cff0dfb6806e5a8e8197d264a41080ae7182df9269b01d10b0294296dd0095625e8",
                "ScKit-3fa695105668f1e0cf441c362658466950d98a99cb1d9602121c6c6dde29ac0aeb3d4d81a10f66f9d4dfc3dd0f366b8f",
                "ScKit-f5a61e18e7b1b4cc55a427b2b19246a1f11860ce5c0c743202057c9e75ad14a5",
                "ScKit-039d67354621c98479654971002bf8de9d031f2a246b2d7389ed642639d8d8e2",
                "ScKit-ba84deae1d9aea2300c4b4065239258e3f622f9255d3bd545756b395b9ba0094",
                "ScKit-039d67354621c98479654971002bf8de72bbf51e925e20dc72925e2b53539882",
                "ScKit-60ecd194872f72045d0c4b2ef29f759a2df9269b01d10b0294296dd0095625e8",
                "ScKit-11ab8141e299ceb9828a3eab12e094082df9269b01d10b0294296dd0095625e8",
                "ScKit-3613dbf073578c26b3e9cb8cea39f7622df9269b01d10b0294296dd0095625e8",
                "ScKit-df146cf3c1152bfd2786c03b3e3d6ea62df9269b01d10b0294296dd0095625e8",
                "ScKit-6cffb8f728b0c2d38c717be832a2d9a52df9269b01d10b0294296dd0095625e8",
                "ScKit-8db164bdd0f2c68f311572fc71602c99164ae0f666aefcfb6da5529b1e175f8814e24658aee4e90a14ae2f0ed9b75b44",
                "ScKit-ac625e1c8a177cc9b589b6ad2768a379985c0253bf2b5cd8d2e184f21ddad71695e12002b99b196f812a9975a29ac8aa",
                "ScKit-8f6f160497fb198026525b549f581e5a7dc3a346448ddae0308d7d3b5b3ef855",
                "ScKit-92ad1ac7238908c86b4d4390fd77798856cfb0dde92c7e35188e4bf500ae5bab",
                "ScKit-8f6f160497fb198026525b549f581e5abe8aeb9c22f51c793ace7062d9289efe",
                "ScKit-8f6f160497fb198026525b549f581e5a2f8f767bcee208c4368b8e8102b4c923",
                "ScKit-8f6f160497fb198026525b549f581e5a81df82c9958e97c83740c80928bde82d",
                "ScKit-8f6f160497fb198026525b549f581e5a93be996ce695842df8bbc76592445791",
                "ScKit-8f6f160497fb198026525b549f581e5a16efe0ab278b8120b83257fa01c1fb9714e24658aee4e90a14ae2f0ed9b75b44",
                "ScKit-8f6f160497fb198026525b549f581e5a728a6dd9c70937cc216a7451f5554c8695e12002b99b196f812a9975a29ac8aa",
                "ScKit-aa55701442379a3b45eb760f9fda8680048bf9d4164a84d0128e3278f9162b75",
                "ScKit-2a8e8c6def3c2d21355605d3a03cc9f03cd73c0485501a9ea68654f5797ed4d9",
                "ScKit-d9d32af541fea20f7ac1e0d4bb592d47e08713bf7e9c921fdc3382c0eae43ad2b955ce16b9a7f77f3e119fe5d298e625",
                "ScKit-8f6f160497fb198026525b549f581e5ae3d9afef1b273e1bf156429422dd2eb68c5d64637a0d5db55afba84111ccc5a5",
                "ScKit-e1e2a44e848d85084226f851452a0b53c88c3f2d0d606ca169af3e614461420a",
                "ScKit-a83015e15752e316a4332d9799875c0f48803258c6ba84912bba12ce7553e9dd",
                "ScKit-ec9d09b7bae1d158e494cc264d077c23a2d739f79590d11e25f95153df1cc3c2",
                "ScKit-132308c00f4d50609f25d75917f2357c9c4a53e3cae17458154d29838c629e18",
                "ScKit-399d65ce595dd40574c00c7d75404eadcfe1bf2df3dbb1055e004aa5ec2993de",
                "ScKit-1581eb45a85943d9d3e4c6797303cb4fcfe1bf2df3dbb1055e004aa5ec2993de",
                "ScKit-c73a10c48c419c8673305282408a4f2e83fbc1103c42374ff6d1011f970bd893",
                "ScKit-d1fab2e6a24260a25539f03babd8362083fbc1103c42374ff6d1011f970bd893",
                "ScKit-2e6680ae145dd3c67895fce5d7c4519bcfe1bf2df3dbb1055e004aa5ec2993de",
                "ScKit-485111a4cf5b4a8be015bb63f17057e81c88657e0bbc2144b9207302b8643d32",
                "ScKit-856b8b4c532524b5f7916d43f167845c83fbc1103c42374ff6d1011f970bd893",
                "ScKit-1e8968e29fea7143f56fdcb240669c05bc6dd94a13ea7064151b458b9ecdd3b9",
                "ScKit-fab133b52ade139637e09a8e719f8ba1ac98ad38daf7ee00717afabfb7820c97",
                "ScKit-73cd27b11df72e2418f829f67bfc6ec9c887d02a6dd5608faedce37566da6997",
                "ScKit-c1f086ff0a3037835adf0debd6937d1556c9abe7d86880ceb7cf21bf7b18b00a",
                "ScKit-39409f9a767781a63a9e6d4cf944474c493739db3a6eeb24a01b15f061d28f12",
                "ScKit-ec9d09b7bae1d158e494cc264d077c2375fe90270550ea674774061d655c2d83",
                "ScKit-132308c00f4d50609f25d75917f2357c70e132a92fd0443e485c40ab6cb381ba",
                "ScKit-70deb4dc9de0e2fc4a17ff44300982dcf051d071ac53cbef834cd82fa79a3a2cfa3ea932d40f7da7730bc74a1ecb0edd",
                "ScKit-c6128d45e72d8a9cd23c1345620e24f90e9203fa9c5c0dd69d6e140e7e872d54e849012c4bf83d10bcd434f372051a91",
                "ScKit-696752c875a496fc3f9be8dac5719534a484c590de5283bb2d12996b5154a71c3fe95e73f38b41824dd0aee881331feb",
                "ScKit-696752c875a496fc3f9be8dac571953481dcfdc438c6d6e27f864688ad1ed95a3fe95e73f38b41824dd0aee881331feb",
                "ScKit-f97ad671e3d11166c96f7f4671cc5b3b08b8e486d128f1c10d8176eacd091735fa3ea932d40f7da7730bc74a1ecb0edd",
                "ScKit-f97ad671e3d11166c96f7f4671cc5b3b4ce0fac61cf61c57335aff3f84363892e849012c4bf83d10bcd434f372051a91",
                "ScKit-a83015e15752e316a4332d9799875c0f6d616f9689e892caa8804d37a31ce6ae",
                "ScKit-399d65ce595dd40574c00c7d75404ead72630317c5ee2a458c3b1eec28d74e8a",
                "ScKit-c73a10c48c419c8673305282408a4f2e72630317c5ee2a458c3b1eec28d74e8a",
                "ScKit-b45751a865ff422fe884ff48526431982918c66a4324099fca48472196c83e08",
                "ScKit-6450eaa90c8a80114985479b67c9731c2918c66a4324099fca48472196c83e08",
                "ScKit-a83015e15752e316a4332d9799875c0f7c50f1d28c82e3a6449d62d44f127f0f",
                "ScKit-652ec3808cf7c9a452d350ae7443027f024924ed11e8bb66978254379672fab9",
                "ScKit-ce12bd928013e0d74e3708f5c6aad69e024924ed11e8bb66978254379672fab9",
                "ScKit-0907aec4c5b3b51f4b826392e521ba102343b69de90055eb43c0a1cc03ab9870",
                "ScKit-074255d59f01835a5f4ace715635bf6a2343b69de90055eb43c0a1cc03ab9870",
                "ScKit-cb15e7032bf6117d4f20fdec17d09d8c2417aa0ed647f3a92668beb19bd4721b",
                "ScKit-1d5f304320c8165ebaf6eb18f00ff2e42417aa0ed647f3a92668beb19bd4721b",
                "ScKit-246b34267738e123e7756d57d37017c68cb7f0e2ac1d6b4be1446d02f07fb1f0",
                "ScKit-3af56fb19e68bb96969161062898b0058cb7f0e2ac1d6b4be1446d02f07fb1f0",
                "ScKit-53b41bf9f2aba49e8f945b1711133f53024924ed11e8bb66978254379672fab9",
                "ScKit-7584f764f70bef7cf92be0217da5df682417aa0ed647f3a92668beb19bd4721b",
                "ScKit-1d55d2e1252fb3fb9e01d40ce84417ff2343b69de90055eb43c0a1cc03ab9870",
                "ScKit-dbdbfea61245252ab3d1888a8d9d1e2e8cb7f0e2ac1d6b4be1446d02f07fb1f0",
                "ScKit-2b55e1b260b9519df1d83a5977cee592024924ed11e8bb66978254379672fab9",
                "ScKit-4c4b643907a4a3084e5c3c4df866c5a5024924ed11e8bb66978254379672fab9",
                "ScKit-d5b8f77512e64f8dd26ffd1b3d3317202343b69de90055eb43c0a1cc03ab9870",
                "ScKit-b444899398c43e28d124cecd0379e8a12343b69de90055eb43c0a1cc03ab9870",
                "ScKit-b03153ecea2c2ef9eca1e5cede30d6b9024924ed11e8bb66978254379672fab9",
                "ScKit-68d33df5e1854fe267987a4b7f7dd1cb2343b69de90055eb43c0a1cc03ab9870",
                "ScKit-e9a2b91bfc3f8b69328b2f82021a6a6f024924ed11e8bb66978254379672fab9",
                "ScKit-8bf6135d8b02f394daa7b9b5d1ae375c2343b69de90055eb43c0a1cc03ab9870",
                "ScKit-c91cd90237a1b7cf1f9c6e870eeefbc4024924ed11e8bb66978254379672fab9",
                "ScKit-5342ad086bd607e9196198a3339ebd212343b69de90055eb43c0a1cc03ab9870",
                "ScKit-c849cae905a23d75f8eb6823fcc4ef862417aa0ed647f3a92668beb19bd4721b",
                "ScKit-d39069362bd18a2cae5f3255dbd071b98cb7f0e2ac1d6b4be1446d02f07fb1f0",
                "ScKit-ab3cf9ba1b7c9d704c5a0e362c14d6272417aa0ed647f3a92668beb19bd4721b",
                "ScKit-3ca81455f366b4133f45fb58e3ce969a8cb7f0e2ac1d6b4be1446d02f07fb1f0",
                "ScKit-86d178812bb6710d7b35594710e44d1c80cb6f01a595d7f7fda7f98157573d417cf41b734b71cc317c3a369c286f74df",
                "ScKit-198e8ce2ff8a0a8dc8f2b604b50574eb8f825eafa849650e01b2bf49679da44a7cf41b734b71cc317c3a369c286f74df",
                "ScKit-b96aebb32f0c50ff7efbc37674b36a013b31b5895e2e98c8383fa2bbd7ca7fba",
                "ScKit-3819c03f29950d6b8f35f6580a2d7c014bd6067973e9cd02ea075583c12c683b",
                "ScKit-d907d563997f8f21f247ebbe01e1eada3b31b5895e2e98c8383fa2bbd7ca7fba",
                "ScKit-74d8e0de04a0a2953c7efba91493b1e64bd6067973e9cd02ea075583c12c683b",
                "ScKit-8e0ea5e68e3ea76161445d27d4c4717e718d2d288e877e2cfd3d10ac745fb89991b2c339fcbb8619045668bd83b27879",
                "ScKit-8e0ea5e68e3ea76161445d27d4c4717ead233a0b6af970ba30a0794cc3165225fbda2892ba17a4c5ce8584e6f9b19874",
                "ScKit-d546393b33d5dd3d67c766b500b4187b9cc3be1a73bb1923e14662da9617dbdb",
                "ScKit-d546393b33d5dd3d67c766b500b4187b333226b7b2ecb4b97d43a28edd27c5cb",
                "ScKit-f63739bf7d873875895f438c9ad8ae2804eaab0fccebde8fec93b14789ede6de7cf41b734b71cc317c3a369c286f74df",
                "ScKit-f63739bf7d873875895f438c9ad8ae2830cc792a4160253c1998698ab94611e67cf41b734b71cc317c3a369c286f74df",
                "ScKit-4b935188b6fcde79a1c0b5de65718adc31ebaa3ecba8c4e84f8354a553368e02c675a1a1f18ad3d6db42b673e4a7d7567cf41b734b71cc317c3a369c286f74df",
                "ScKit-99a9edb1ad6b2f3e6881e6e72ef754a694120e497388081bd9e68deec6363efd823b965af361cd8ec5c625c0d142c217b962beffe6f335800a58d3878fc47a8e",
                "ScKit-6f20660c87b122e3a7daa7879d14cc4f95bdb6329429896a57d7222b06e118048591718c1937ece2e9b260f5e3361c2109b22154c30c3edfff951aa45855007a",
                "ScKit-b034a44f5f9f42ca7f9e64d4bda99c4bd627d89773935171b56f1e1d29dd10c3f86e6cf3dddd0730cd61cbf06a653e4309b22154c30c3edfff951aa45855007a",
                "ScKit-b034a44f5f9f42ca7f9e64d4bda99c4b895a1160a591694706dfe12acf68f0ac635e2db3dcb02ead4d020f7532d2cb3193540a72db9f539e1151b188a7f62a4b",
                "ScKit-fad74fa303ca9d588b6bc4881e554de0b267c4945176ba3320c4451c1128c122635e2db3dcb02ead4d020f7532d2cb3193540a72db9f539e1151b188a7f62a4b",
                "ScKit-13d5ce6f87b4a267fa2fb25990dc533f941c3a0301de2747ae4d7dba2b5b07a1c77dc3d18e37568e97f1fbe105f20af4",
                "ScKit-0549a954d6a34f28c569b475fc392ae6941c3a0301de2747ae4d7dba2b5b07a1c77dc3d18e37568e97f1fbe105f20af4",
                "ScKit-148091c85261ba19b12bd017ea28172e057a5c8847200617baabed3caf9b1f5405bcd0e1c12f460b58ad8f4754a464a54cfe22c7fe00fd3b60afce6842d7773f",
                "ScKit-05505dd53262a5c7a2b11def7f3fc0e1375d618cb2ff15d609c3e04877d34e0e9f81199858f4e2cbf71f29ad9a7bdb47eb23857af36a30c842cc3f8574b4044d",
                "ScKit-c4e506b60090049eaa5fb3c2245fecce37552d5866d665737c34ae31ffd8788c82f942b76859987c7348449fa951a5cf",
                "ScKit-0a49971e89dfb5a689b4e9d891767b5c37552d5866d665737c34ae31ffd8788c82f942b76859987c7348449fa951a5cf",
                "ScKit-31a190d557334d47da7df968744b19a535acf363fa8b4c6b6fada547630fad193537db66b1c63e59bd7710f5e3ed133b6e212fbf3c51eaff66a7254ecf99ce1a",
                "ScKit-5abe1e55b7887e856b9616173da216a2bdad56790e621788915d618ca5cc7158f60e8a45688501c096eb0bbb37b9031a956744b05cdcb72eae1ba8dc86c22a31",
                "ScKit-094054e7eaffc294e6ca561c8d6be77aa85fc6f422417a5d1bb3f51208a7d4a7f60e8a45688501c096eb0bbb37b9031a956744b05cdcb72eae1ba8dc86c22a31",
                "ScKit-c97f91a2b19a9358f85832c5316783a5463aad21ede36e2d12cdf428f1dbeebb",
                "ScKit-2996d550fe5990d81445da03285e1ca3", "ScKit-0608f97111fe966f7b5de63e5371a709",
                "ScKit-9d4305e5c3a203f77d52b2ea490f5ba0", "ScKit-e26c1d36341d7cba5fdd9a03c785aeda",
                "ScKit-e584fe8c8f55ad50df01177ee0e50e2f", "ScKit-8a98986c75fae482d181fe60f52538ff",
                "ScKit-b4fc886afed78ab941964ee40a8d4191", "ScKit-26414ac2e4adf0814dfaa4842a51e240",
                "ScKit-ff6bce8f20bc922662b03e03ef8b11b0",
                "ScKit-2100c1f66e8caa8f61f9bd5bd52b586b463aad21ede36e2d12cdf428f1dbeebb",
                "ScKit-eff1ad3e2f88da0ef03229ebb2aa4202", "ScKit-45854c61bf618b4536f9df7511b6047d",
                "ScKit-d3bfe8041c1f2359627f0cf2674193e0", "ScKit-4c910ca8bcbffee9294729aa9950bd52",
                "ScKit-34894e21664eded800af4dee653cdca3", "ScKit-504dedb642428aa1291f6056d1029f79",
                "ScKit-b9ce2056733c3c441f3171fe820d6d5a", "ScKit-bf5885654d755d17827d0fbb3c18d8ef",
                "ScKit-90ea9ed8f0d19de3241c0f2d9a134985",
                "ScKit-1bfb8c171ba062da17e56650ab51497b463aad21ede36e2d12cdf428f1dbeebb",
                "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f", "ScKit-d955874904a060d3ee73a987c5b365c5",
                "ScKit-7971d7424be26921aa0088c769d2ba5060fefea73fc4c166f0ead03820b60b27",
                "ScKit-d979f4c71fac28fc4f1a6bbd89a411fc", "ScKit-a2590dea65fe1f1f1400d891e70b680d",
                "ScKit-2d0578371fce2263ce90643b46eb26a3",
                "ScKit-55613037af6b2c5895e0887e89e0960b7cf41b734b71cc317c3a369c286f74df",
                "ScKit-7c09296cc9ed334c4d9d3703419674b7",
                "ScKit-b817d747d60fff315fbcd7099cebb61720d285ecb9df203c2e6fac9856a93141",
                "ScKit-d8622d7bbb8646e9d7d023fa19977ac9", "ScKit-e06aeba966715e3509d6f6b9f0db50f2",
                "ScKit-50fd105f82147156abcd2aea4dbdddc8", "ScKit-d0adb4f09cb11cfe31495a5756719101",
                "ScKit-8aad938260966b9de74116a5f370b41e463aad21ede36e2d12cdf428f1dbeebb"};
        // Sized 218, larger than the 183 templates, because the slots after the templates hold the
        // fragments used for directive output, input matching and error messages.
        String[] decoded = new String[218];
        // Each assignment fills slot i from encrypted[i] through luaj.a.w.k; the order of these
        // statements carries no meaning, and only the pairing of the same index on both sides
        // matters when one is added or changed.
        decoded[53] = luaj.a.w.k(encrypted[53]);
        decoded[145] = luaj.a.w.k(encrypted[145]);
        decoded[25] = luaj.a.w.k(encrypted[25]);
        decoded[6] = luaj.a.w.k(encrypted[6]);
        decoded[163] = luaj.a.w.k(encrypted[163]);
        decoded[109] = luaj.a.w.k(encrypted[109]);
        decoded[1] = luaj.a.w.k(encrypted[1]);
        decoded[212] = luaj.a.w.k(encrypted[212]);
        decoded[116] = luaj.a.w.k(encrypted[116]);
        decoded[77] = luaj.a.w.k(encrypted[77]);
        decoded[61] = luaj.a.w.k(encrypted[61]);
        decoded[143] = luaj.a.w.k(encrypted[143]);
        decoded[118] = luaj.a.w.k(encrypted[118]);
        decoded[119] = luaj.a.w.k(encrypted[119]);
        decoded[173] = luaj.a.w.k(encrypted[173]);
        decoded[60] = luaj.a.w.k(encrypted[60]);
        decoded[84] = luaj.a.w.k(encrypted[84]);
        decoded[67] = luaj.a.w.k(encrypted[67]);
        decoded[30] = luaj.a.w.k(encrypted[30]);
        decoded[164] = luaj.a.w.k(encrypted[164]);
        decoded[52] = luaj.a.w.k(encrypted[52]);
        decoded[171] = luaj.a.w.k(encrypted[171]);
        decoded[36] = luaj.a.w.k(encrypted[36]);
        decoded[153] = luaj.a.w.k(encrypted[153]);
        decoded[57] = luaj.a.w.k(encrypted[57]);
        decoded[198] = luaj.a.w.k(encrypted[198]);
        decoded[44] = luaj.a.w.k(encrypted[44]);
        decoded[129] = luaj.a.w.k(encrypted[129]);
        decoded[217] = luaj.a.w.k(encrypted[217]);
        decoded[106] = luaj.a.w.k(encrypted[106]);
        decoded[46] = luaj.a.w.k(encrypted[46]);
        decoded[98] = luaj.a.w.k(encrypted[98]);
        decoded[75] = luaj.a.w.k(encrypted[75]);
        decoded[112] = luaj.a.w.k(encrypted[112]);
        decoded[144] = luaj.a.w.k(encrypted[144]);
        decoded[28] = luaj.a.w.k(encrypted[28]);
        decoded[104] = luaj.a.w.k(encrypted[104]);
        decoded[127] = luaj.a.w.k(encrypted[127]);
        decoded[34] = luaj.a.w.k(encrypted[34]);
        decoded[148] = luaj.a.w.k(encrypted[148]);
        decoded[214] = luaj.a.w.k(encrypted[214]);
        decoded[66] = luaj.a.w.k(encrypted[66]);
        decoded[24] = luaj.a.w.k(encrypted[24]);
        decoded[15] = luaj.a.w.k(encrypted[15]);
        decoded[102] = luaj.a.w.k(encrypted[102]);
        decoded[131] = luaj.a.w.k(encrypted[131]);
        decoded[97] = luaj.a.w.k(encrypted[97]);
        decoded[62] = luaj.a.w.k(encrypted[62]);
        decoded[45] = luaj.a.w.k(encrypted[45]);
        decoded[86] = luaj.a.w.k(encrypted[86]);
        decoded[196] = luaj.a.w.k(encrypted[196]);
        decoded[195] = luaj.a.w.k(encrypted[195]);
        decoded[120] = luaj.a.w.k(encrypted[120]);
        decoded[56] = luaj.a.w.k(encrypted[56]);
        decoded[186] = luaj.a.w.k(encrypted[186]);
        decoded[51] = luaj.a.w.k(encrypted[51]);
        decoded[165] = luaj.a.w.k(encrypted[165]);
        decoded[166] = luaj.a.w.k(encrypted[166]);
        decoded[87] = luaj.a.w.k(encrypted[87]);
        decoded[178] = luaj.a.w.k(encrypted[178]);
        decoded[140] = luaj.a.w.k(encrypted[140]);
        decoded[147] = luaj.a.w.k(encrypted[147]);
        decoded[94] = luaj.a.w.k(encrypted[94]);
        decoded[85] = luaj.a.w.k(encrypted[85]);
        decoded[40] = luaj.a.w.k(encrypted[40]);
        decoded[41] = luaj.a.w.k(encrypted[41]);
        decoded[105] = luaj.a.w.k(encrypted[105]);
        decoded[121] = luaj.a.w.k(encrypted[121]);
        decoded[201] = luaj.a.w.k(encrypted[201]);
        decoded[83] = luaj.a.w.k(encrypted[83]);
        decoded[159] = luaj.a.w.k(encrypted[159]);
        decoded[185] = luaj.a.w.k(encrypted[185]);
        decoded[55] = luaj.a.w.k(encrypted[55]);
        decoded[194] = luaj.a.w.k(encrypted[194]);
        decoded[213] = luaj.a.w.k(encrypted[213]);
        decoded[31] = luaj.a.w.k(encrypted[31]);
        decoded[93] = luaj.a.w.k(encrypted[93]);
        decoded[7] = luaj.a.w.k(encrypted[7]);
        decoded[18] = luaj.a.w.k(encrypted[18]);
        decoded[0] = luaj.a.w.k(encrypted[0]);
        decoded[59] = luaj.a.w.k(encrypted[59]);
        decoded[21] = luaj.a.w.k(encrypted[21]);
        decoded[188] = luaj.a.w.k(encrypted[188]);
        decoded[58] = luaj.a.w.k(encrypted[58]);
        decoded[167] = luaj.a.w.k(encrypted[167]);
        decoded[122] = luaj.a.w.k(encrypted[122]);
        decoded[69] = luaj.a.w.k(encrypted[69]);
        decoded[8] = luaj.a.w.k(encrypted[8]);
        decoded[137] = luaj.a.w.k(encrypted[137]);
        decoded[179] = luaj.a.w.k(encrypted[179]);
        decoded[206] = luaj.a.w.k(encrypted[206]);
        decoded[65] = luaj.a.w.k(encrypted[65]);
        decoded[115] = luaj.a.w.k(encrypted[115]);
        decoded[63] = luaj.a.w.k(encrypted[63]);
        decoded[157] = luaj.a.w.k(encrypted[157]);
        decoded[160] = luaj.a.w.k(encrypted[160]);
        decoded[155] = luaj.a.w.k(encrypted[155]);
        decoded[70] = luaj.a.w.k(encrypted[70]);
        decoded[27] = luaj.a.w.k(encrypted[27]);
        decoded[14] = luaj.a.w.k(encrypted[14]);
        decoded[139] = luaj.a.w.k(encrypted[139]);
        decoded[99] = luaj.a.w.k(encrypted[99]);
        decoded[96] = luaj.a.w.k(encrypted[96]);
        decoded[126] = luaj.a.w.k(encrypted[126]);
        decoded[136] = luaj.a.w.k(encrypted[136]);
        decoded[176] = luaj.a.w.k(encrypted[176]);
        decoded[2] = luaj.a.w.k(encrypted[2]);
        decoded[183] = luaj.a.w.k(encrypted[183]);
        decoded[82] = luaj.a.w.k(encrypted[82]);
        decoded[152] = luaj.a.w.k(encrypted[152]);
        decoded[90] = luaj.a.w.k(encrypted[90]);
        decoded[189] = luaj.a.w.k(encrypted[189]);
        decoded[149] = luaj.a.w.k(encrypted[149]);
        decoded[128] = luaj.a.w.k(encrypted[128]);
        decoded[187] = luaj.a.w.k(encrypted[187]);
        decoded[200] = luaj.a.w.k(encrypted[200]);
        decoded[78] = luaj.a.w.k(encrypted[78]);
        decoded[146] = luaj.a.w.k(encrypted[146]);
        decoded[11] = luaj.a.w.k(encrypted[11]);
        decoded[22] = luaj.a.w.k(encrypted[22]);
        decoded[113] = luaj.a.w.k(encrypted[113]);
        decoded[125] = luaj.a.w.k(encrypted[125]);
        decoded[68] = luaj.a.w.k(encrypted[68]);
        decoded[191] = luaj.a.w.k(encrypted[191]);
        decoded[202] = luaj.a.w.k(encrypted[202]);
        decoded[100] = luaj.a.w.k(encrypted[100]);
        decoded[192] = luaj.a.w.k(encrypted[192]);
        decoded[9] = luaj.a.w.k(encrypted[9]);
        decoded[16] = luaj.a.w.k(encrypted[16]);
        decoded[13] = luaj.a.w.k(encrypted[13]);
        decoded[74] = luaj.a.w.k(encrypted[74]);
        decoded[174] = luaj.a.w.k(encrypted[174]);
        decoded[193] = luaj.a.w.k(encrypted[193]);
        decoded[17] = luaj.a.w.k(encrypted[17]);
        decoded[20] = luaj.a.w.k(encrypted[20]);
        decoded[48] = luaj.a.w.k(encrypted[48]);
        decoded[76] = luaj.a.w.k(encrypted[76]);
        decoded[73] = luaj.a.w.k(encrypted[73]);
        decoded[64] = luaj.a.w.k(encrypted[64]);
        decoded[10] = luaj.a.w.k(encrypted[10]);
        decoded[39] = luaj.a.w.k(encrypted[39]);
        decoded[211] = luaj.a.w.k(encrypted[211]);
        decoded[72] = luaj.a.w.k(encrypted[72]);
        decoded[208] = luaj.a.w.k(encrypted[208]);
        decoded[111] = luaj.a.w.k(encrypted[111]);
        decoded[38] = luaj.a.w.k(encrypted[38]);
        decoded[161] = luaj.a.w.k(encrypted[161]);
        decoded[175] = luaj.a.w.k(encrypted[175]);
        decoded[123] = luaj.a.w.k(encrypted[123]);
        decoded[209] = luaj.a.w.k(encrypted[209]);
        decoded[12] = luaj.a.w.k(encrypted[12]);
        decoded[33] = luaj.a.w.k(encrypted[33]);
        decoded[172] = luaj.a.w.k(encrypted[172]);
        decoded[88] = luaj.a.w.k(encrypted[88]);
        decoded[49] = luaj.a.w.k(encrypted[49]);
        decoded[23] = luaj.a.w.k(encrypted[23]);
        decoded[215] = luaj.a.w.k(encrypted[215]);
        decoded[197] = luaj.a.w.k(encrypted[197]);
        decoded[156] = luaj.a.w.k(encrypted[156]);
        decoded[130] = luaj.a.w.k(encrypted[130]);
        decoded[42] = luaj.a.w.k(encrypted[42]);
        decoded[132] = luaj.a.w.k(encrypted[132]);
        decoded[150] = luaj.a.w.k(encrypted[150]);
        decoded[134] = luaj.a.w.k(encrypted[134]);
        decoded[71] = luaj.a.w.k(encrypted[71]);
        decoded[180] = luaj.a.w.k(encrypted[180]);
        decoded[79] = luaj.a.w.k(encrypted[79]);
        decoded[154] = luaj.a.w.k(encrypted[154]);
        decoded[37] = luaj.a.w.k(encrypted[37]);
        decoded[205] = luaj.a.w.k(encrypted[205]);
        decoded[162] = luaj.a.w.k(encrypted[162]);
        decoded[168] = luaj.a.w.k(encrypted[168]);
        decoded[199] = luaj.a.w.k(encrypted[199]);
        decoded[135] = luaj.a.w.k(encrypted[135]);
        decoded[43] = luaj.a.w.k(encrypted[43]);
        decoded[35] = luaj.a.w.k(encrypted[35]);
        decoded[4] = luaj.a.w.k(encrypted[4]);
        decoded[91] = luaj.a.w.k(encrypted[91]);
        decoded[124] = luaj.a.w.k(encrypted[124]);
        decoded[26] = luaj.a.w.k(encrypted[26]);
        decoded[142] = luaj.a.w.k(encrypted[142]);
        decoded[103] = luaj.a.w.k(encrypted[103]);
        decoded[29] = luaj.a.w.k(encrypted[29]);
        decoded[141] = luaj.a.w.k(encrypted[141]);
        decoded[210] = luaj.a.w.k(encrypted[210]);
        decoded[108] = luaj.a.w.k(encrypted[108]);
        decoded[81] = luaj.a.w.k(encrypted[81]);
        decoded[170] = luaj.a.w.k(encrypted[170]);
        decoded[203] = luaj.a.w.k(encrypted[203]);
        decoded[138] = luaj.a.w.k(encrypted[138]);
        decoded[184] = luaj.a.w.k(encrypted[184]);
        decoded[47] = luaj.a.w.k(encrypted[47]);
        decoded[89] = luaj.a.w.k(encrypted[89]);
        decoded[177] = luaj.a.w.k(encrypted[177]);
        decoded[117] = luaj.a.w.k(encrypted[117]);
        decoded[95] = luaj.a.w.k(encrypted[95]);
        decoded[190] = luaj.a.w.k(encrypted[190]);
        decoded[5] = luaj.a.w.k(encrypted[5]);
        decoded[114] = luaj.a.w.k(encrypted[114]);
        decoded[107] = luaj.a.w.k(encrypted[107]);
        decoded[101] = luaj.a.w.k(encrypted[101]);
        decoded[133] = luaj.a.w.k(encrypted[133]);
        decoded[110] = luaj.a.w.k(encrypted[110]);
        decoded[151] = luaj.a.w.k(encrypted[151]);
        decoded[32] = luaj.a.w.k(encrypted[32]);
        decoded[207] = luaj.a.w.k(encrypted[207]);
        decoded[169] = luaj.a.w.k(encrypted[169]);
        decoded[216] = luaj.a.w.k(encrypted[216]);
        decoded[3] = luaj.a.w.k(encrypted[3]);
        decoded[19] = luaj.a.w.k(encrypted[19]);
        decoded[92] = luaj.a.w.k(encrypted[92]);
        decoded[204] = luaj.a.w.k(encrypted[204]);
        decoded[182] = luaj.a.w.k(encrypted[182]);
        decoded[50] = luaj.a.w.k(encrypted[50]);
        decoded[181] = luaj.a.w.k(encrypted[181]);
        decoded[54] = luaj.a.w.k(encrypted[54]);
        decoded[158] = luaj.a.w.k(encrypted[158]);
        decoded[80] = luaj.a.w.k(encrypted[80]);
        // Published to the static field before templates is built, because the template array
        // below reads its entries through decodedStrings.
        decodedStrings = decoded;
        // Copies slots 0 to 182 in order through reflective Array.get and toString, giving 183
        // templates; a slot left null would throw here, inside class initialization, and the class
        // would then fail to load for every later caller.
        templates = new String[]{Array.get(decodedStrings, 0).toString(), Array.get(decodedStrings, 1).toString(), Array.get(decodedStrings, 2).toString(),
                Array.get(decodedStrings, 3).toString(), Array.get(decodedStrings, 4).toString(), Array.get(decodedStrings, 5).toString(),
                Array.get(decodedStrings, 6).toString(), Array.get(decodedStrings, 7).toString(), Array.get(decodedStrings, 8).toString(),
                Array.get(decodedStrings, 9).toString(), Array.get(decodedStrings, 10).toString(), Array.get(decodedStrings, 11).toString(),
                Array.get(decodedStrings, 12).toString(), Array.get(decodedStrings, 13).toString(), Array.get(decodedStrings, 14).toString(),
                Array.get(decodedStrings, 15).toString(), Array.get(decodedStrings, 16).toString(), Array.get(decodedStrings, 17).toString(),
                Array.get(decodedStrings, 18).toString(), Array.get(decodedStrings, 19).toString(), Array.get(decodedStrings, 20).toString(),
                Array.get(decodedStrings, 21).toString(), Array.get(decodedStrings, 22).toString(), Array.get(decodedStrings, 23).toString(),
                Array.get(decodedStrings, 24).toString(), Array.get(decodedStrings, 25).toString(), Array.get(decodedStrings, 26).toString(),
                Array.get(decodedStrings, 27).toString(), Array.get(decodedStrings, 28).toString(), Array.get(decodedStrings, 29).toString(),
                Array.get(decodedStrings, 30).toString(), Array.get(decodedStrings, 31).toString(), Array.get(decodedStrings, 32).toString(),
                Array.get(decodedStrings, 33).toString(), Array.get(decodedStrings, 34).toString(), Array.get(decodedStrings, 35).toString(),
                Array.get(decodedStrings, 36).toString(), Array.get(decodedStrings, 37).toString(), Array.get(decodedStrings, 38).toString(),
                Array.get(decodedStrings, 39).toString(), Array.get(decodedStrings, 40).toString(), Array.get(decodedStrings, 41).toString(),
                Array.get(decodedStrings, 42).toString(), Array.get(decodedStrings, 43).toString(), Array.get(decodedStrings, 44).toString(),
                Array.get(decodedStrings, 45).toString(), Array.get(decodedStrings, 46).toString(), Array.get(decodedStrings, 47).toString(),
                Array.get(decodedStrings, 48).toString(), Array.get(decodedStrings, 49).toString(), Array.get(decodedStrings, 50).toString(),
                Array.get(decodedStrings, 51).toString(), Array.get(decodedStrings, 52).toString(), Array.get(decodedStrings, 53).toString(),
                Array.get(decodedStrings, 54).toString(), Array.get(decodedStrings, 55).toString(), Array.get(decodedStrings, 56).toString(),
                Array.get(decodedStrings, 57).toString(), Array.get(decodedStrings, 58).toString(), Array.get(decodedStrings, 59).toString(),
                Array.get(decodedStrings, 60).toString(), Array.get(decodedStrings, 61).toString(), Array.get(decodedStrings, 62).toString(),
                Array.get(decodedStrings, 63).toString(), Array.get(decodedStrings, 64).toString(), Array.get(decodedStrings, 65).toString(),
                Array.get(decodedStrings, 66).toString(), Array.get(decodedStrings, 67).toString(), Array.get(decodedStrings, 68).toString(),
                Array.get(decodedStrings, 69).toString(), Array.get(decodedStrings, 70).toString(), Array.get(decodedStrings, 71).toString(),
                Array.get(decodedStrings, 72).toString(), Array.get(decodedStrings, 73).toString(), Array.get(decodedStrings, 74).toString(),
                Array.get(decodedStrings, 75).toString(), Array.get(decodedStrings, 76).toString(), Array.get(decodedStrings, 77).toString(),
                Array.get(decodedStrings, 78).toString(), Array.get(decodedStrings, 79).toString(), Array.get(decodedStrings, 80).toString(),
                Array.get(decodedStrings, 81).toString(), Array.get(decodedStrings, 82).toString(), Array.get(decodedStrings, 83).toString(),
                Array.get(decodedStrings, 84).toString(), Array.get(decodedStrings, 85).toString(), Array.get(decodedStrings, 86).toString(),
                Array.get(decodedStrings, 87).toString(), Array.get(decodedStrings, 88).toString(), Array.get(decodedStrings, 89).toString(),
                Array.get(decodedStrings, 90).toString(), Array.get(decodedStrings, 91).toString(), Array.get(decodedStrings, 92).toString(),
                Array.get(decodedStrings, 93).toString(), Array.get(decodedStrings, 94).toString(), Array.get(decodedStrings, 95).toString(),
                Array.get(decodedStrings, 96).toString(), Array.get(decodedStrings, 97).toString(), Array.get(decodedStrings, 98).toString(),
                Array.get(decodedStrings, 99).toString(), Array.get(decodedStrings, 100).toString(), Array.get(decodedStrings, 101).toString(),
                Array.get(decodedStrings, 102).toString(), Array.get(decodedStrings, 103).toString(), Array.get(decodedStrings, 104).toString(),
                Array.get(decodedStrings, 105).toString(), Array.get(decodedStrings, 106).toString(), Array.get(decodedStrings, 107).toString(),
                Array.get(decodedStrings, 108).toString(), Array.get(decodedStrings, 109).toString(), Array.get(decodedStrings, 110).toString(),
                Array.get(decodedStrings, 111).toString(), Array.get(decodedStrings, 112).toString(), Array.get(decodedStrings, 113).toString(),
                Array.get(decodedStrings, 114).toString(), Array.get(decodedStrings, 115).toString(), Array.get(decodedStrings, 116).toString(),
                Array.get(decodedStrings, 117).toString(), Array.get(decodedStrings, 118).toString(), Array.get(decodedStrings, 119).toString(),
                Array.get(decodedStrings, 120).toString(), Array.get(decodedStrings, 121).toString(), Array.get(decodedStrings, 122).toString(),
                Array.get(decodedStrings, 123).toString(), Array.get(decodedStrings, 124).toString(), Array.get(decodedStrings, 125).toString(),
                Array.get(decodedStrings, 126).toString(), Array.get(decodedStrings, 127).toString(), Array.get(decodedStrings, 128).toString(),
                Array.get(decodedStrings, 129).toString(), Array.get(decodedStrings, 130).toString(), Array.get(decodedStrings, 131).toString(),
                Array.get(decodedStrings, 132).toString(), Array.get(decodedStrings, 133).toString(), Array.get(decodedStrings, 134).toString(),
                Array.get(decodedStrings, 135).toString(), Array.get(decodedStrings, 136).toString(), Array.get(decodedStrings, 137).toString(),
                Array.get(decodedStrings, 138).toString(), Array.get(decodedStrings, 139).toString(), Array.get(decodedStrings, 140).toString(),
                Array.get(decodedStrings, 141).toString(), Array.get(decodedStrings, 142).toString(), Array.get(decodedStrings, 143).toString(),
                Array.get(decodedStrings, 144).toString(), Array.get(decodedStrings, 145).toString(), Array.get(decodedStrings, 146).toString(),
                Array.get(decodedStrings, 147).toString(), Array.get(decodedStrings, 148).toString(), Array.get(decodedStrings, 149).toString(),
                Array.get(decodedStrings, 150).toString(), Array.get(decodedStrings, 151).toString(), Array.get(decodedStrings, 152).toString(),
                Array.get(decodedStrings, 153).toString(), Array.get(decodedStrings, 154).toString(), Array.get(decodedStrings, 155).toString(),
                Array.get(decodedStrings, 156).toString(), Array.get(decodedStrings, 157).toString(), Array.get(decodedStrings, 158).toString(),
                Array.get(decodedStrings, 159).toString(), Array.get(decodedStrings, 160).toString(), Array.get(decodedStrings, 161).toString(),
                Array.get(decodedStrings, 162).toString(), Array.get(decodedStrings, 163).toString(), Array.get(decodedStrings, 164).toString(),
                Array.get(decodedStrings, 165).toString(), Array.get(decodedStrings, 166).toString(), Array.get(decodedStrings, 167).toString(),
                Array.get(decodedStrings, 168).toString(), Array.get(decodedStrings, 169).toString(), Array.get(decodedStrings, 170).toString(),
                Array.get(decodedStrings, 171).toString(), Array.get(decodedStrings, 172).toString(), Array.get(decodedStrings, 173).toString(),
                Array.get(decodedStrings, 174).toString(), Array.get(decodedStrings, 175).toString(), Array.get(decodedStrings, 176).toString(),
                Array.get(decodedStrings, 177).toString(), Array.get(decodedStrings, 178).toString(), Array.get(decodedStrings, 179).toString(),
                Array.get(decodedStrings, 180).toString(), Array.get(decodedStrings, 181).toString(), Array.get(decodedStrings, 182).toString()};
        // pairs of (value, mask) per template
        encodings = new int[]{234881280, 267423504, 235929856, 267423504, 236978432, 267423504, 238027008, 267423504, 239075584,
                267423504, 240124160, 267423504, 241172736, 267423504, 242221312, 267423504, 243269888, 267423504,
                244318464, 267423504, 245367040, 267423504, 246415616, 267423504, 247464192, 267423504, 234914048,
                267423504, 235962624, 267423504, 237011200, 267423504, 238059776, 267423504, 239108352, 267423504,
                240156928, 267423504, 241205504, 267423504, 242254080, 267423504, 243302656, 267423504, 244351232,
                267423504, 245399808, 267423504, 246448384, 267423504, 247496960, 267423504, 248545536, 267423504,
                249594112, 267423504, 250642688, 267423504, 234881296, 267390751, 235929872, 268373912, 236978448,
                268374015, 238027024, 268374015, 239075600, 268374015, 240124176, 268374015, 244379920, 267976688,
                246477072, 267976688, 248574224, 267976688, 250671376, 267976688, 201326848, 235933440, 202375424,
                235933440, 201327104, 235933440, 202375680, 235933440, 221055744, 264179457, 220203776, 263196417,
                221252352, 263196417, 209718016, 261099265, 213715712, 264179457, 210766592, 261099265, 218106624,
                254807808, 219155200, 254807808, 221055488, 264179456, 220203520, 263196416, 221252096, 263196416,
                209717760, 261099264, 213715456, 264179456, 210766336, 261099264, 218106368, 254807808, 219154944,
                254807808, 220203777, 263196417, 221252353, 263196417, 209718017, 261099265, 210766593, 261099265,
                243272464, 267390832, 243272496, 267390832, 245369616, 267390832, 245369648, 267390832, 247466768,
                267390832, 249563920, 267390832, 205523728, 267390928, 206572304, 267390928, 234883856, 265293680,
                235932432, 256905072, 234883888, 265293616, 235932464, 256905008, 239078160, 265293584, 240126736,
                256904976, 246549312, 264179536, 246614848, 264179536, 246549056, 264179536, 246614592, 264179536,
                249563664, 268374015, 249629200, 268374015, 249956880, 268374015, 250022416, 268374015, 250087952,
                268374015, 250153488, 268374015, 250219024, 268374015, 250612240, 268374015, 250739216, 268435455,
                250677776, 268374015, 251005456, 268374015, 251070992, 268374015, 251136528, 268374015, 251202064,
                268374015, 251267600, 268374015, 234883856, 265293823, 235932432, 265293823, 249563664, 267390975,
                250612240, 267390975, 234883600, 267390847, 235932176, 267390847, 246745664, 264179568, 246745920,
                264179568, 246417984, 264179664, 246418112, 264179664, 246418240, 264179664, 246418368, 264179664,
                246483520, 264179664, 246483648, 264179664, 246483776, 264179664, 246483904, 264179664, 246876864,
                264179664, 246877120, 264179664, 246942272, 264179536, 246942528, 264179536, 246680128, 264179536,
                246680384, 264179536, 247073344, 264114000, 247073600, 264114000, 247204416, 264114000, 247204672,
                264114000, 247335488, 264114000, 247335744, 264114000, 206572304, 263196656, 246417920, 263196656,
                246418176, 263196656, 205523472, 267390928, 205523728, 267390928, 206572048, 267390928, 234883584,
                263196496, 234883648, 263196496, 234883840, 263196496, 234883904, 263196496, 235932160, 263196496,
                235932224, 263196496, 235932416, 263196496, 235932480, 263196496, 236980736, 263196496, 236980800,
                263196496, 236980992, 263196496, 236981056, 263196496, 238029312, 263196496, 238029376, 263196496,
                238029568, 263196496, 238029632, 263196496, 243272192, 263196496, 243272448, 263196496, 245369344,
                263196496, 245369600, 263196496, 245369408, 263196496, 245369664, 263196496, 244320832, 263196496,
                244321088, 263196496, 244320768, 263196496, 244321024, 263196496, -33551872, -8384768, -33551616,
                -8384768, -25163264, -5238976, -25163008, -5238976, -25163200, -5238976, -25162944, -5238976, -21231040,
                -4452528, -21230784, -4452528, 246811200, 264114000, 246811456, 264114000, -21493184, -4452528,
                -21492928, -4452528, 205520896, 267386880, 206569472, 267386880, 234881024, 251658256, 235991056,
                252768272, 235929616, 252706832, 234881040, 252706832, 201326592, 235929600, 202375168, 235929600,
                -61865984, -1048576, -62914560, -1048576, -66060288, -32505856, -67108864, -32505856, -33554432,
                -16777200, -33554416, -15728624, -32505840, -15728624};
    }

    /**
     * Returns the text for the first template whose value and mask match the word, or null when
     * none match. The codec is scratch space: parseBitRanges leaves each extracted field in
     * codec.bits and its width in codec.width. The address is used only to work out PC-relative
     * targets for the A directive, and thumb selects the thumb variant of every row by forcing the
     * top nibble to 0xE.
     */
    static String format(InstructionCodec codec, long address, int instruction, boolean thumb) {
        // These three addressing bits are read once up front and used only by the A directive: bit
        // 21 is write-back, a clear bit 23 means the offset is subtracted, and bit 24 selects
        // pre-indexed addressing.
        boolean writeBack = (0x200000 & instruction) != 0;
        boolean subtract = (0x800000 & instruction) == 0;
        boolean preIndexed = (0x1000000 & instruction) != 0;
        int count = templates.length;

        for (int index = 0; index < count; index++) {
            // Reset for each template tried. A register directive with a u suffix compares its
            // register against the last one seen, and 16 is not a register number, so the first
            // such register can never cause a match.
            int lastRegister = 16;
            // Set by R directives naming register 15, by a repeated u-marked register, or by a u
            // directive on a conditional word; when set, the fragment in slot 206 is appended to
            // the result.
            boolean unpredictable = false;
            // Records the last decimal field or memory offset so that a large value can be shown
            // again in hex at the end; it stays 0 when the template has none.
            int immediate = 0;
            // Copied into locals because the thumb and 0xF branches below widen them for this
            // attempt only, leaving the shared table unchanged.
            int mask = encodings[index * 2 + 1];
            int value = encodings[index * 2];
            int condition;
            // Thumb words must carry 0xE in the top nibble to match any row, and they never show a
            // condition suffix: condition 16 selects operandNames[16], the same entry used for the
            // plain always-execute code.
            if (thumb) {
                mask |= 0xf0000000;
                value |= 0xe0000000;
                condition = 16;
            } else if ((0xf0000000 & instruction) == 0xf0000000) {
                mask |= 0xf0000000;
                condition = 16;
            } else {
                // Any other word prints its top nibble as the condition suffix; code 14 is changed
                // to 16 so that it prints the same way as thumb and 0xF words. encode maps any
                // operand name index above 15 back to 14.
                condition = instruction >> 28 & 0xf;
                if (condition == 14) {
                    condition = 16;
                }
            }

            // First match wins: a word that also fits a later row is always shown with the earlier
            // template.
            if ((instruction & mask) != value) {
                continue;
            }

            StringBuilder builder = new StringBuilder();
            String template = templates[index];
            int length = template.length();
            // Characters other than % are copied through appendCharIfSet; a % starts a directive
            // whose letter is read at the next position.
            for (int pos = 0; pos < length; pos++) {
                char ch = InstructionCodec.charAtOrNul(template, length, pos);
                if (ch != '%') {
                    InstructionCodec.appendCharIfSet(builder, ch);
                    continue;
                }
                // pos now points at the directive letter; every case leaves pos on the last
                // template character it used, so that the loop's pos++ moves to the next literal.
                pos++;
                char spec = InstructionCodec.charAtOrNul(template, length, pos);
                switch (spec) {
                    case '%':
                        builder.append('%');
                        continue;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9': {
                        // A digit starts a bit-range spec. parseBitRanges gathers those bits from
                        // the word into codec.bits, their count into codec.width, and returns the
                        // position of the kind letter that follows the spec.
                        pos = InstructionCodec.parseBitRanges(template, length, pos, instruction, codec);
                        int field = codec.bits;
                        int width = codec.width;
                        char kind = InstructionCodec.charAtOrNul(template, length, pos);
                        switch (kind) {
                            // The character after the quote is printed only when every bit of the
                            // field is set; for a one-bit field that means the bit is 1. encode
                            // reverses this by setting the field when the character is present.
                            case '\'': {
                                pos++;
                                char flag = InstructionCodec.charAtOrNul(template, length, pos);
                                if (field == (1 << width) - 1) {
                                    InstructionCodec.appendCharIfSet(builder, flag);
                                }
                                break;
                            }
                            case '?':
                                // pick one of the 2^width characters that follow
                                InstructionCodec.appendCharIfSet(builder, InstructionCodec.charAtOrNul(template, length, (1 << width) + pos - field));
                                // Worked example: with width 1 and pos on the '?', the two options
                                // sit at pos + 1 and pos + 2; field 0 picks pos + 2 and field 1
                                // picks pos + 1, so options are listed from the highest field
                                // value down. Skipping 2^width positions leaves pos on the last
                                // option.
                                pos += 1 << width;
                                InstructionCodec.charAtOrNul(template, length, pos);
                                break;
                            // Prints the field as a D register number with no range check, so a
                            // field wider than the register file prints as is.
                            case 'D':
                                builder.append('D').append(field);
                                break;
                            // An even field n prints as Q(n >> 1); an odd field prints through
                            // fragments 213 and 214 around n >> 1. encode accepts only the even
                            // form, reading Qk and storing k << 1.
                            case 'Q':
                                if ((field & 1) != 0) {
                                    builder.append(decodedStrings[213].toString()).append(field >> 1)
                                            .append(decodedStrings[214].toString());
                                    break;
                                }
                                builder.append('Q').append(field >> 1);
                                break;
                            // The uppercase R kind also marks register 15 as unpredictable, then
                            // shares the printing path below with lowercase r.
                            case 'R':
                                if (field == 15) {
                                    unpredictable = true;
                                }
                                // fall through
                            case 'r':
                                // A trailing u in the template marks registers that must differ:
                                // when two u-marked registers in one template share a number, the
                                // output is flagged as unpredictable.
                                if (InstructionCodec.charAtOrNul(template, length, pos + 1) == 'u') {
                                    pos++;
                                    InstructionCodec.charAtOrNul(template, length, pos);
                                    if (lastRegister == field) {
                                        unpredictable = true;
                                    }
                                    lastRegister = field;
                                }
                                // The field indexes registerNames directly, so the bit-range spec
                                // must give at most as many bits as that array has entries.
                                builder.append(InstructionCodec.registerNames[field]);
                                break;
                            // The reverse of the quote kind: the character is printed only when
                            // the field is zero.
                            case '`': {
                                pos++;
                                char flag = InstructionCodec.charAtOrNul(template, length, pos);
                                if (field == 0) {
                                    InstructionCodec.appendCharIfSet(builder, flag);
                                }
                                break;
                            }
                            // The shift field picks one of fragments 195 to 198 for values 0 to 3
                            // and fragment 216 for anything larger. The inner continue goes
                            // straight to the next template character, so this kind never gets the
                            // condition suffix.
                            case 'c':
                                switch (field) {
                                    case 0:
                                        builder.append(decodedStrings[195].toString());
                                        continue;
                                    case 1:
                                        builder.append(decodedStrings[196].toString());
                                        continue;
                                    case 2:
                                        builder.append(decodedStrings[197].toString());
                                        continue;
                                    case 3:
                                        builder.append(decodedStrings[198].toString());
                                        continue;
                                    default:
                                        builder.append(decodedStrings[216].toString());
                                        continue;
                                }
                            // Printed in decimal and remembered in immediate, so values above 32
                            // or below -16 also get a hex form at the end.
                            case 'd':
                                builder.append(field);
                                immediate = field;
                                break;
                            // Values 8 to 15 print as '#' followed by coprocNames[field & 7], and
                            // 0 to 7 print as F followed by the number. For example, field 10
                            // prints as '#' and coprocNames[2]; encode rebuilds it as index | 8.
                            case 'f':
                                if (field > 7) {
                                    builder.append('#').append(InstructionCodec.coprocNames[field & 7]);
                                    break;
                                }
                                builder.append('F').append(field);
                                break;
                            // Prints 32 minus the field when bit 7 of the word is clear, and 16
                            // minus the field when it is set. For example, bit 7 clear and field 5
                            // gives 27; encode computes 32 - 27 to get 5 back.
                            case 'k':
                                builder.append(((instruction & 0x80) == 0 ? 32 : 16) - field);
                                break;
                            // Prints fragment 215 followed by the field in uppercase hex, using
                            // the US locale so that the letters never depend on the device
                            // language.
                            case 'x':
                                builder.append(decodedStrings[215].toString())
                                        .append(Integer.toHexString(field).toUpperCase(Locale.US));
                                break;
                            // An unknown kind letter means the template itself is malformed, so
                            // this is an error in the table, not in the word being decoded; the
                            // message carries the letter, the row index, the position and the
                            // template.
                            default:
                                throw new RuntimeException(new StringBuilder(decodedStrings[193].toString())
                                        .append(kind).append(decodedStrings[184].toString()).append(index)
                                        .append(decodedStrings[185].toString()).append(pos)
                                        .append(decodedStrings[186].toString()).append(template)
                                        .append(decodedStrings[187].toString()).toString());
                        }
                        // Every numeric directive ends here, which skips the condition suffix
                        // appended after the switch; only the c and u directives reach that
                        // append.
                        continue;
                    }
                    // Memory operand: the base register comes from bits 16 to 19 and an 8-bit
                    // offset from bits 0 to 7, printed as '[' and the register name followed by
                    // one of several endings chosen by the P, U and W bits read above.
                    case 'A': {
                        int base = instruction >> 16 & 0xf;
                        int offset = instruction & 0xff;
                        builder.append('[');
                        builder.append(InstructionCodec.registerNames[base]);
                        // For indexed forms the 8-bit field counts words, so it is scaled to bytes
                        // and negated when U is clear. For example, imm8 3 with U clear becomes
                        // -12. The unindexed form keeps the raw 8-bit value.
                        if (preIndexed || writeBack) {
                            offset *= 4;
                            if (subtract) {
                                offset = -offset;
                            }
                            // A base of register 15 leaves immediate unchanged, because a
                            // PC-relative operand already shows its target address and needs no
                            // extra hex value.
                            if (base != 15) {
                                immediate = offset;
                            }
                        }
                        // Pre-indexed output: a non-zero offset prints fragment 188, the byte
                        // offset, ']' and a '!' for write-back. A zero offset with U clear prints
                        // fragment 208, so that a negative zero stays visible, and otherwise it
                        // prints a bare ']'.
                        if (preIndexed) {
                            if (offset != 0) {
                                builder.append(decodedStrings[188].toString());
                                builder.append(offset);
                                builder.append(']');
                                if (writeBack) {
                                    builder.append('!');
                                }
                            } else if (subtract) {
                                builder.append(decodedStrings[208].toString());
                            } else {
                                builder.append(']');
                            }
                        } else {
                            // Post-indexed with write-back prints fragment 189 and the offset, or
                            // fragment 209 for a zero offset with U clear. Without write-back, the
                            // option form prints fragment 190, the raw 8-bit value and '}'.
                            builder.append(']');
                            if (writeBack) {
                                if (offset != 0) {
                                    builder.append(decodedStrings[189].toString());
                                    builder.append(offset);
                                } else if (subtract) {
                                    builder.append(decodedStrings[209].toString());
                                }
                            } else {
                                builder.append(decodedStrings[190].toString());
                                // Only a zero option value with U clear gets an explicit '-', so
                                // that encode can reproduce the cleared U bit; encode sets U for a
                                // plain 0 and leaves it clear for -0.
                                if (subtract && offset == 0) {
                                    builder.append('-');
                                }
                                builder.append(offset);
                                builder.append('}');
                                immediate = offset;
                            }
                        }
                        if (base == 15 && (preIndexed || writeBack)) {
                            // PC-relative: show the target address
                            builder.append(decodedStrings[207].toString());
                            // The target is the word address plus 8 in ARM state or 4 in thumb
                            // state, plus the offset, with the low two address bits dropped. For
                            // example, a thumb word at 0x1002 with offset 16 passes a displacement
                            // of 4 + 16 - 2 = 18.
                            InstructionCodec.appendDisplacement(builder, address, (thumb ? 2 : 4) * 2 + offset - (3L & address));
                        }
                        continue;
                    }
                    // Register list for a block transfer: the first register joins bits 12 to 15
                    // with bit 22 as its bit 4, and the count comes from bits 1 to 6.
                    case 'B': {
                        int first = instruction >> 12 & 0xf | instruction >> 18 & 0x10;
                        int registerCount = instruction >> 1 & 0x3f;
                        // A count of 0 prints a single D register with no braces; encode reads
                        // this form back when the input starts with D instead of the list opener.
                        if (registerCount == 0) {
                            builder.append('D').append(first);
                            continue;
                        }
                        // A count of 1 prints the one register between fragment 191 and '}'.
                        if (registerCount == 1) {
                            builder.append(decodedStrings[191].toString()).append(first).append('}');
                            continue;
                        }
                        // A list that would run past register 31 uses fragments 210 and 211
                        // instead of the normal range form. For example, first 30 with count 4
                        // gives a last register of 33 and takes this branch.
                        if (first + registerCount > 32) {
                            builder.append(decodedStrings[191].toString()).append(first)
                                    .append(decodedStrings[210].toString()).append(first + registerCount - 1)
                                    .append(decodedStrings[211].toString());
                            continue;
                        }
                        // A normal range prints the first and last register numbers between
                        // fragment 191 and '}'. For example, first 4 with count 4 prints 4 and 7
                        // joined by fragment 192.
                        builder.append(decodedStrings[191].toString()).append(first)
                                .append(decodedStrings[192].toString()).append(first + registerCount - 1).append('}');
                        continue;
                    }
                    case 'F':
                        // Bits 22 and 15 select the digit: neither set gives 4, only bit 15 gives
                        // 1, only bit 22 gives 2 and both give 3. encode's F case maps the digits
                        // back to the same bit pairs.
                        switch (0x408000 & instruction) {
                            case 0:
                                builder.append('4');
                                continue;
                            case 0x8000:
                                builder.append('1');
                                continue;
                            case 0x400000:
                                builder.append('2');
                                continue;
                            default:
                                builder.append('3');
                                continue;
                        }
                    case 'P':
                        // Bits 19 and 7 select the precision letter: S, D, E, or fragment 212 when
                        // both are set. encode accepts only S, D and E for this directive.
                        switch (0x80080 & instruction) {
                            case 0:
                                builder.append('S');
                                continue;
                            case 0x80:
                                builder.append('D');
                                continue;
                            case 0x80000:
                                builder.append('E');
                                continue;
                            default:
                                builder.append(decodedStrings[212].toString());
                                continue;
                        }
                    case 'Q':
                        // Uses the same bit pair as F but prints the letters S, D, E and P, and
                        // encode accepts all four of them.
                        switch (0x408000 & instruction) {
                            case 0:
                                builder.append('S');
                                continue;
                            case 0x8000:
                                builder.append('D');
                                continue;
                            case 0x400000:
                                builder.append('E');
                                continue;
                            default:
                                builder.append('P');
                                continue;
                        }
                    case 'R':
                        // Bits 5 and 6 select the rounding letter; 0 prints nothing, which encode
                        // reproduces by stepping the reader back when no letter follows.
                        switch (instruction & 0x60) {
                            case 0:
                                continue;
                            case 32:
                                builder.append('P');
                                continue;
                            case 64:
                                builder.append('M');
                                continue;
                            default:
                                builder.append('Z');
                                continue;
                        }
                    // Leaves the switch so that the condition suffix is appended after it; the c
                    // directive prints nothing else.
                    case 'c':
                        break;
                    case 'u':
                        // Like c, this appends the condition suffix, but it also marks the output
                        // as unpredictable when the word carries a real condition other than
                        // always-execute.
                        if (condition != 16) {
                            unpredictable = true;
                        }
                        break;
                    case 'y':
                    // VFP register operand: y means a single-precision S register and z a
                    // double-precision D register, and the digit after the letter names which
                    // field of the word holds the number.
                    case 'z': {
                        boolean single = spec == 'y';
                        pos++;
                        char part = InstructionCodec.charAtOrNul(template, length, pos);
                        int register;
                        switch (part) {
                            case '0':
                            case '4': {
                                // Parts 0 and 4 use bits 0 to 3 with bit 5. A single register uses
                                // the four bits as its high part and bit 5 as its low bit; a
                                // double uses bit 5 as bit 4 of the number.
                                int low = instruction & 0xf;
                                if (single) {
                                    register = (low << 1) + (instruction >> 5 & 1);
                                    break;
                                }
                                register = low + ((instruction >> 5 & 1) << 4);
                                break;
                            }
                            case '1':
                            case '3': {
                                if (part == '3') {
                                    builder.append('{');
                                }
                                // Parts 1 and 3 use bits 12 to 15 with bit 22. For example, bits
                                // 12 to 15 holding 3 with bit 22 set give S7 as a single register
                                // or D19 as a double.
                                int low = instruction >> 12 & 0xf;
                                if (single) {
                                    register = (low << 1) + (instruction >> 22 & 1);
                                    break;
                                }
                                register = low + ((instruction >> 22 & 1) << 4);
                                break;
                            }
                            case '2': {
                                // Part 2 uses bits 16 to 19 with bit 7, combined in the same way
                                // as the other parts.
                                int low = instruction >> 16 & 0xf;
                                if (single) {
                                    register = (low << 1) + (instruction >> 7 & 1);
                                    break;
                                }
                                register = low + ((instruction >> 7 & 1) << 4);
                                break;
                            }
                            // An unknown part digit is a template error and is reported with
                            // fragment 217, the row index, the position and the template.
                            default:
                                throw new RuntimeException(new StringBuilder(decodedStrings[217].toString())
                                        .append(part).append(decodedStrings[184].toString()).append(index)
                                        .append(decodedStrings[185].toString()).append(pos)
                                        .append(decodedStrings[186].toString()).append(template)
                                        .append(decodedStrings[187].toString()).toString());
                        }
                        builder.append(single ? 'S' : 'D').append(register);
                        if (part == '3') {
                            // The low 8 bits hold the list length, counted in single-register
                            // units, so a double list halves it. For example, D4 with 6 in the low
                            // bits gives 3 registers and prints D4-D6; a length of 1 prints just
                            // the first register.
                            int listLength = instruction & 0xff;
                            if (!single) {
                                listLength >>= 1;
                            }
                            if (--listLength != 0) {
                                builder.append('-').append(single ? 'S' : 'D').append(listLength + register);
                            }
                            builder.append('}');
                            continue;
                        }
                        if (part == '4') {
                            // Part 4 names a consecutive pair, printing fragment 204 and the next
                            // register number; encode checks that the second number given is
                            // exactly one more than the first.
                            builder.append(decodedStrings[204].toString()).append(single ? 'S' : 'D')
                                    .append(register + 1);
                        }
                        continue;
                    }
                    default:
                        // An unknown directive letter is a template error and is reported with
                        // fragment 183, the letter, the row index, the position and the template.
                        throw new RuntimeException(new StringBuilder(decodedStrings[183].toString()).append(spec)
                                .append(decodedStrings[184].toString()).append(index)
                                .append(decodedStrings[185].toString()).append(pos)
                                .append(decodedStrings[186].toString()).append(template)
                                .append(decodedStrings[187].toString()).toString());
                }
                // Reached only by the c and u directives, because every other case continues the
                // loop. The entry is the word's condition, or 16 for thumb, 0xF-prefixed and
                // always-execute words.
                builder.append(InstructionCodec.operandNames[condition]);
            }

            // A decimal field or memory offset outside -16 to 32 is repeated in hex after fragment
            // 205. For example, an offset of -20 gives FFFFFFEC, because toHexString prints the
            // 32-bit two's-complement form.
            if (immediate > 32 || immediate < -16) {
                builder.append(decodedStrings[205].toString()).append(Integer.toHexString(immediate).toUpperCase(Locale.US));
            }
            if (unpredictable) {
                // Appended after any hex value so that the unpredictable marker always comes last.
                builder.append(decodedStrings[206].toString());
            }
            return builder.toString();
        }

        // Returned only when no row matches; callers must handle null, since format throws only
        // for malformed templates, never for unknown words.
        return null;
    }

    /**
     * Tries each template against the text and returns the first word that parses completely, has
     * its fixed bits in place, and would not be claimed by an earlier row; it returns -1 when none
     * qualifies. The codec's tokenReader is used as a shared cursor, and codec.bits carries the
     * partial word into and out of every parseBitRangesChecked call.
     */
    static int encode(InstructionCodec codec, long address, String text, boolean thumb, int options) {
        // The reader's position, tokenStart and tokenEnd are changed during the search; after a
        // failure, tokenStart and tokenEnd describe the attempt that read furthest into the input.
        TextScanner reader = codec.tokenReader;
        int[] encodingTable = encodings;
        String[] templateTable = templates;
        int count = templateTable.length;

        for (int index = 0; index < count; index++) {
            // Declared outside the try so that the bookkeeping after a failed attempt can record
            // the partial word built so far.
            int bits = encodingTable[index * 2];
            reader.skipWhitespace();
            try {
                attempt:
                {
                    String template = templateTable[index];
                    int mask = encodingTable[index * 2 + 1];
                    // Thumb attempts require 0xE in the top nibble, matching how format treats
                    // thumb words.
                    if (thumb) {
                        bits |= 0xe0000000;
                        mask |= 0xf0000000;
                    }
                    // A zero mask would match every word; such rows are skipped with a continue
                    // that also skips the progress bookkeeping below.
                    if (mask == 0) {
                        continue;
                    }
                    // position in the template of an out-of-range operand, -1 if none
                    int errorPos = -1;
                    // Out-of-range operands only record errorPos instead of ending the attempt, so
                    // the rest of the text is still parsed and the reader advances as far as it
                    // can before the attempt is rejected after the loop.
                    int length = template.length();

                    scan:
                    for (int pos = 0; pos < length; pos++) {
                        int ch = InstructionCodec.charAtOrNul(template, length, pos);
                        // Any control or blank character in the template becomes a single space
                        // that must be accepted from the input; the inner loop moves pos onto the
                        // last blank of the run.
                        if (ch <= 32) {
                            ch = 32;
                            // a run of blanks in the template counts as one
                            for (; pos < length && InstructionCodec.charAtOrNul(template, length, pos + 1) <= ' '; pos++) {
                            }
                        }

                        if (ch != '%') {
                            // A ';' ends the template text for parsing, so anything after it is
                            // never matched against the input.
                            if (ch == ';') {
                                break scan;
                            }
                            if ('a' <= ch && ch <= 'z') {
                                // Lowercase template letters are compared in uppercase; letters in
                                // the text itself are compared against the uppercase form.
                                ch -= 32;
                            }
                            if (!reader.accept((char) ch)) {
                                break attempt;
                            }
                            continue;
                        }

                        // specPos points at the directive letter, and several cases below move pos
                        // to it so that the loop's pos++ goes on to the template character after
                        // the directive.
                        int specPos = pos + 1;
                        char spec = InstructionCodec.charAtOrNul(template, length, specPos);
                        switch (spec) {
                            case '%':
                                // A %% in the template must be matched by a literal percent sign
                                // in the input.
                                if (!reader.accept(spec)) {
                                    break attempt;
                                }
                                pos = specPos;
                                continue scan;
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9': {
                                // Before any operand is read, the pass with -1 leaves in
                                // codec.bits the candidate word that the flag kinds use when their
                                // flag state asks for the field to be set; the returned position
                                // lands on the kind letter.
                                codec.bits = bits;
                                pos = InstructionCodec.parseBitRangesChecked(template, length, specPos, codec, -1);
                                int width = codec.width;
                                char kind = InstructionCodec.charAtOrNul(template, length, pos);
                                int number;
                                switch (kind) {
                                    case '\'':
                                    case '`': {
                                        // For the quote kind the field is set when the flag
                                        // character is present; for the backquote kind it is set
                                        // when the character is absent. This mirrors format, which
                                        // prints the character for an all-ones field or for a zero
                                        // field.
                                        boolean setWhenPresent = kind == '\'';
                                        pos++;
                                        char flag = InstructionCodec.charAtOrNul(template, length, pos);
                                        if (flag == 'E') {
                                            // When the input at this point begins with shift
                                            // fragment 195, the reader backs up two characters and
                                            // the E flag is left unset, so that text remains
                                            // available to the directive that follows.
                                            if (reader.matchLiteral(decodedStrings[195].toString())) {
                                                reader.position -= 2;
                                                continue scan;
                                            }
                                        } else if (flag == 'L') {
                                            // After fragment 199 the reader backs up three
                                            // characters but still goes on to test for the L flag.
                                            // After fragments 200 to 202 it backs up two
                                            // characters and leaves the flag unset.
                                            if (reader.matchLiteral(decodedStrings[199].toString())) {
                                                reader.position -= 3;
                                            } else if (reader.matchLiteral(decodedStrings[200].toString())
                                                    || reader.matchLiteral(decodedStrings[201].toString())
                                                    || reader.matchLiteral(decodedStrings[202].toString())) {
                                                reader.position -= 2;
                                                continue scan;
                                            }
                                        }
                                        // bits takes the -1 pass result only when the flag state
                                        // calls for the field to be set; otherwise bits keeps the
                                        // word as it was before this directive.
                                        if (reader.accept(flag) == setWhenPresent) {
                                            bits = codec.bits;
                                        }
                                        continue scan;
                                    }
                                    case '?': {
                                        // Worked example: with width 1 the two options sit at pos
                                        // + 1 and pos + 2, and choice 0 is tested against pos + 2.
                                        // So an input matching the last option stores 0 and one
                                        // matching the first stores 1, as in format.
                                        char next = reader.next();
                                        int choices = 1 << width;
                                        int choice = 0;
                                        while (choice < choices && InstructionCodec.charAtOrNul(template, length, pos + choices - choice) != next) {
                                            choice++;
                                        }
                                        // The character consumed by next is not put back when no
                                        // option matches, but the attempt fails anyway.
                                        if (choice >= choices) {
                                            break attempt;
                                        }
                                        codec.bits = bits;
                                        InstructionCodec.parseBitRangesChecked(template, length, specPos, codec, choice);
                                        bits = codec.bits;
                                        // Skips the option list so that pos rests on its last
                                        // character, as format does.
                                        pos = (1 << width) + pos;
                                        continue scan;
                                    }
                                    case 'D':
                                        // A literal D followed by a decimal register number; the
                                        // number is range-checked against the field width below.
                                        if (!reader.accept('D')) {
                                            break attempt;
                                        }
                                        number = reader.readInt();
                                        break;
                                    case 'Q':
                                        if (!reader.accept('Q')) {
                                            break attempt;
                                        }
                                        // Stored doubled, so Qk fills the field with 2k and format
                                        // prints it back as Qk; an odd field cannot be produced by
                                        // this path.
                                        number = reader.readInt() << 1;
                                        break;
                                    case 'R':
                                    case 'r': {
                                        // The register name is looked up in registerNames, and its
                                        // index is written straight into the field; the u suffix
                                        // is skipped because repeated registers are only flagged
                                        // by format.
                                        int register = reader.matchAnyOf(InstructionCodec.registerNames);
                                        if (register == -1) {
                                            break attempt;
                                        }
                                        if (InstructionCodec.charAtOrNul(template, length, pos + 1) == 'u') {
                                            pos++;
                                        }
                                        codec.bits = bits;
                                        InstructionCodec.parseBitRangesChecked(template, length, specPos, codec, register);
                                        bits = codec.bits;
                                        continue scan;
                                    }
                                    case 'c': {
                                        int shift;
                                        // The four shift fragments map to the values 0 to 3, in
                                        // the order format prints them; fragment 216, which format
                                        // prints for larger values, is not accepted here.
                                        if (reader.matchLiteral(decodedStrings[195].toString())) {
                                            shift = 0;
                                        } else if (reader.matchLiteral(decodedStrings[196].toString())) {
                                            shift = 1;
                                        } else if (reader.matchLiteral(decodedStrings[197].toString())) {
                                            shift = 2;
                                        } else if (reader.matchLiteral(decodedStrings[198].toString())) {
                                            shift = 3;
                                        } else {
                                            break attempt;
                                        }
                                        codec.bits = bits;
                                        InstructionCodec.parseBitRangesChecked(template, length, specPos, codec, shift);
                                        bits = codec.bits;
                                        continue scan;
                                    }
                                    case 'd':
                                        // The long is cast to int without a range check of its
                                        // own; an oversized or negative value is caught by the
                                        // width check below.
                                        number = (int) reader.readLong();
                                        break;
                                    case 'f':
                                        if (reader.accept('#')) {
                                            // The '#' form looks up coprocNames and stores index |
                                            // 8, placing it in the range 8 to 15 that format
                                            // prints in this form. For example, index 2 is stored
                                            // as 10.
                                            int coproc = reader.matchAnyOf(InstructionCodec.coprocNames);
                                            if (coproc == -1) {
                                                break attempt;
                                            }
                                            codec.bits = bits;
                                            InstructionCodec.parseBitRangesChecked(template, length, specPos, codec, coproc | 8);
                                            bits = codec.bits;
                                            continue scan;
                                        }
                                        if (!reader.accept('F')) {
                                            break attempt;
                                        }
                                        number = reader.readInt();
                                        codec.bits = bits;
                                        // Only the low three bits are stored, and numbers above 7
                                        // are flagged through errorPos, because values 8 and up
                                        // belong to the '#' form.
                                        InstructionCodec.parseBitRangesChecked(template, length, specPos, codec, number & 7);
                                        if ((number & ~7) != 0) {
                                            errorPos = pos;
                                        }
                                        bits = codec.bits;
                                        continue scan;
                                    case 'k':
                                        // Reverses format's k kind, using bit 7 of the word built
                                        // so far to choose 32 or 16. For example, bit 7 clear and
                                        // input 27 store 5.
                                        number = ((bits & 0x80) == 0 ? 32 : 16) - (int) reader.readLong();
                                        break;
                                    case 'x':
                                        // The hex value must be preceded by fragment 194; readHex
                                        // is then cast to int.
                                        if (!reader.matchLiteral(decodedStrings[194].toString())) {
                                            break attempt;
                                        }
                                        number = (int) reader.readHex();
                                        break;
                                    // Unknown kind letters are template errors, reported exactly
                                    // as format reports them.
                                    default:
                                        throw new RuntimeException(new StringBuilder(decodedStrings[193].toString())
                                                .append(kind).append(decodedStrings[184].toString()).append(index)
                                                .append(decodedStrings[185].toString()).append(pos)
                                                .append(decodedStrings[186].toString()).append(template)
                                                .append(decodedStrings[187].toString()).toString());
                                }
                                codec.bits = bits;
                                // Writes the operand into its bit ranges and then checks it
                                // against the width. For example, width 4 and number 17 give 17 &
                                // ~15 = 16, so errorPos is set. A negative number also fails this
                                // test, because its high bits are set.
                                InstructionCodec.parseBitRangesChecked(template, length, specPos, codec, number);
                                if ((number & ~((1 << width) - 1)) != 0) {
                                    errorPos = pos;
                                }
                                bits = codec.bits;
                                continue scan;
                            }
                            case 'A': {
                                // Memory operand: '[' and a base register are required, with the
                                // register number placed in bits 16 to 19. One of four shapes
                                // follows, as printed by format.
                                if (!reader.accept('[')) {
                                    break attempt;
                                }
                                int base = reader.matchAnyOf(InstructionCodec.registerNames);
                                if (base == -1) {
                                    break attempt;
                                }
                                bits = base << 16 | bits;
                                boolean checkWriteBack;
                                if (reader.matchLiteral(decodedStrings[188].toString())) {
                                    // Pre-indexed with an explicit offset: bit 24 is set, and U
                                    // (bit 23) is set unless a '-' follows. The byte offset must
                                    // be a multiple of 4 and is stored in words.
                                    bits |= 0x1000000;
                                    if (!reader.accept('-')) {
                                        bits |= 0x800000;
                                    }
                                    int offset = (int) reader.readLong();
                                    if ((offset & 3) != 0) {
                                        errorPos = specPos;
                                    }
                                    // The arithmetic shift keeps the sign, so -12 becomes -3 and
                                    // its low 8 bits are stored; the range check below then flags
                                    // any negative or oversized word count.
                                    int words = offset >> 2;
                                    bits |= words & 0xff;
                                    if (!reader.accept(']')) {
                                        break attempt;
                                    }
                                    // A '!' is read only after a non-zero offset. A zero offset
                                    // gets no write-back bit here and is instead handled by the
                                    // earlier-row check below.
                                    if (words != 0) {
                                        if (reader.accept('!')) {
                                            bits |= 0x200000;
                                        }
                                        checkWriteBack = false;
                                    } else {
                                        checkWriteBack = true;
                                    }
                                    if ((words & ~0xff) != 0) {
                                        errorPos = specPos;
                                    }
                                } else {
                                    if (!reader.accept(']')) {
                                        break attempt;
                                    }
                                    // Post-indexed with write-back: bit 21 is always set here, U
                                    // is set unless a '-' follows, and the offset follows the same
                                    // multiple-of-4 and 8-bit rules as above.
                                    if (reader.matchLiteral(decodedStrings[189].toString())) {
                                        if (!reader.accept('-')) {
                                            bits |= 0x800000;
                                        }
                                        bits |= 0x200000;
                                        int offset = (int) reader.readLong();
                                        if ((offset & 3) != 0) {
                                            errorPos = specPos;
                                        }
                                        int words = offset >> 2;
                                        bits |= words & 0xff;
                                        if ((words & ~0xff) != 0) {
                                            errorPos = specPos;
                                        }
                                        checkWriteBack = false;
                                    } else if (reader.matchLiteral(decodedStrings[190].toString())) {
                                        // The option form in braces: the sign is checked before
                                        // reading because readLong loses the difference between 0
                                        // and -0, and only a plain 0 sets U, mirroring the '-'
                                        // that format prints for a zero option with U clear.
                                        boolean negative = reader.peek() == '-';
                                        int option = (int) reader.readLong();
                                        if (option == 0 && !negative) {
                                            bits |= 0x800000;
                                        }
                                        bits |= option & 0xff;
                                        // If an earlier row would already claim this word, U is
                                        // set, which changes which rows match. The test skips rows
                                        // whose mask leaves out the top nibble when the word has
                                        // 0xF there, as format does.
                                        for (int earlier = 0; earlier < index; earlier++) {
                                            int earlierMask = encodingTable[earlier * 2 + 1];
                                            if (((0xf0000000 & bits) != 0xf0000000
                                                    || (0xf0000000 & earlierMask) == 0xf0000000)
                                                    && (earlierMask & bits) == encodingTable[earlier * 2]) {
                                                bits |= 0x800000;
                                                break;
                                            }
                                        }
                                        if (!reader.accept('}')) {
                                            break attempt;
                                        }
                                        if ((option & ~0xff) != 0) {
                                            errorPos = specPos;
                                        }
                                        checkWriteBack = false;
                                    } else {
                                        // A bare [Rn] is encoded as pre-indexed, adding with a
                                        // zero offset, which format prints back as a plain ']'.
                                        bits = bits | 0x1000000 | 0x800000;
                                        checkWriteBack = true;
                                    }
                                }
                                if (checkWriteBack) {
                                    // an earlier template already decodes to these bits: use the write-back form
                                    for (int earlier = 0; earlier < index; earlier++) {
                                        int earlierMask = encodingTable[earlier * 2 + 1];
                                        if (((0xf0000000 & bits) != 0xf0000000 || (0xf0000000 & earlierMask) == 0xf0000000)
                                                && (earlierMask & bits) == encodingTable[earlier * 2]) {
                                            bits |= 0x200000;
                                            break;
                                        }
                                    }
                                }
                                pos = specPos;
                                continue scan;
                            }
                            case 'B': {
                                int first;
                                int registerCount;
                                // Register list: fragment 191, a first number and an optional
                                // fragment 192 with the last number, giving count = last - first +
                                // 1. For example, 4 to 7 gives a count of 4. A bare D form stores
                                // a count of 0.
                                if (reader.matchLiteral(decodedStrings[191].toString())) {
                                    first = reader.readInt();
                                    if (reader.matchLiteral(decodedStrings[192].toString())) {
                                        registerCount = reader.readInt() - (first - 1);
                                    } else {
                                        registerCount = 1;
                                    }
                                } else if (reader.accept('D')) {
                                    first = reader.readInt();
                                    registerCount = 0;
                                } else {
                                    break attempt;
                                }
                                // Packs the first register into bits 12 to 15 with its bit 4 at
                                // bit 22, and the count into bits 1 to 6, which is the layout
                                // format reads.
                                bits = (first & 0xf) << 12 | (first & 0x10) << 18 | ((registerCount & 0x3f) << 1 | bits);
                                if (registerCount != 0 && !reader.accept('}')) {
                                    break attempt;
                                }
                                // Flags a count above 63, a first register above 31, or a list
                                // ending past register 31; the word is still built, so the reader
                                // keeps advancing.
                                if ((registerCount & ~0x3f) != 0 || (first & ~0x1f) != 0) {
                                    errorPos = specPos;
                                }
                                if (registerCount != 0 && (registerCount + first - 1 & ~0x1f) != 0) {
                                    errorPos = specPos;
                                }
                                pos = specPos;
                                continue scan;
                            }
                            case 'F': {
                                int precision;
                                // Accepts only the digits 1 to 4, mapped to the same bit-22 and
                                // bit-15 pairs that format's F directive reads.
                                switch (reader.next()) {
                                    case '1':
                                        precision = 0x8000;
                                        break;
                                    case '2':
                                        precision = 0x400000;
                                        break;
                                    case '3':
                                        precision = 0x408000;
                                        break;
                                    case '4':
                                        precision = 0;
                                        break;
                                    default:
                                        break attempt;
                                }
                                pos = specPos;
                                bits |= precision;
                                continue scan;
                            }
                            case 'P': {
                                int precision;
                                // Accepts only S, D and E and leaves out the fourth form that
                                // format prints for this directive.
                                switch (reader.next()) {
                                    case 'D':
                                        precision = 0x80;
                                        break;
                                    case 'E':
                                        precision = 0x80000;
                                        break;
                                    case 'S':
                                        precision = 0;
                                        break;
                                    default:
                                        break attempt;
                                }
                                pos = specPos;
                                bits |= precision;
                                continue scan;
                            }
                            case 'Q': {
                                int precision;
                                // Accepts S, D, E and P for the same bits as the F directive.
                                switch (reader.next()) {
                                    case 'D':
                                        precision = 0x8000;
                                        break;
                                    case 'E':
                                        precision = 0x400000;
                                        break;
                                    case 'P':
                                        precision = 0x408000;
                                        break;
                                    case 'S':
                                        precision = 0;
                                        break;
                                    default:
                                        break attempt;
                                }
                                pos = specPos;
                                bits |= precision;
                                continue scan;
                            }
                            case 'R': {
                                int rounding;
                                // The rounding letter is optional: any other character is put back
                                // by decrementing position, and no rounding bits are set.
                                switch (reader.next()) {
                                    case 'M':
                                        rounding = 64;
                                        break;
                                    case 'P':
                                        rounding = 32;
                                        break;
                                    case 'Z':
                                        rounding = 96;
                                        break;
                                    default:
                                        rounding = 0;
                                        reader.position--;
                                        break;
                                }
                                pos = specPos;
                                bits |= rounding;
                                continue scan;
                            }
                            case 'c':
                            case 'u': {
                                // The condition name is looked up in operandNames; indexes above
                                // 15 are stored as 14, matching format's use of 16 for
                                // always-execute. It is ORed into the top nibble, so a thumb
                                // word's 0xE already there stays set.
                                int condition = reader.matchAnyOf(InstructionCodec.operandNames);
                                if (condition == -1) {
                                    break attempt;
                                }
                                if (condition > 15) {
                                    condition = 14;
                                }
                                pos = specPos;
                                bits |= condition << 28;
                                continue scan;
                            }
                            case 'y':
                            case 'z': {
                                // VFP register operand: the prefix letter must match the
                                // precision, and part 3 also requires the opening '{' before it.
                                boolean single = spec == 'y';
                                char prefix = single ? 'S' : 'D';
                                specPos++;
                                char part = InstructionCodec.charAtOrNul(template, length, specPos);
                                if (part == '3' && !reader.accept('{') || !reader.accept(prefix)) {
                                    break attempt;
                                }
                                int number = reader.readInt();
                                switch (part) {
                                    case '0':
                                    case '4':
                                        if (single) {
                                            // The inverse of format's split for parts 0 and 4. A
                                            // single register puts number >> 1 in bits 0 to 3 and
                                            // its low bit in bit 5; a double puts its low four
                                            // bits in bits 0 to 3 and bit 4 in bit 5.
                                            bits = number >> 1 & 0xf | ((number & 1) << 5 | bits);
                                        } else {
                                            bits = (number >> 4 & 1) << 5 | (number & 0xf | bits);
                                        }
                                        if (part == '4') {
                                            if (!reader.matchLiteral(decodedStrings[204].toString()) || !reader.accept(prefix)) {
                                                break attempt;
                                            }
                                            // The second register of a part-4 pair must be exactly
                                            // one more than the first; any other number is
                                            // flagged, not rejected at once.
                                            if (reader.readInt() != number + 1) {
                                                errorPos = specPos;
                                            }
                                        }
                                        break;
                                    case '1':
                                    case '3':
                                        if (single) {
                                            // For parts 1 and 3 the same split uses bits 12 to 15
                                            // and bit 22. For example, S7 stores 3 in bits 12 to
                                            // 15 and sets bit 22.
                                            bits = (number >> 1 & 0xf) << 12 | ((number & 1) << 22 | bits);
                                        } else {
                                            bits = (number >> 4 & 1) << 22 | ((number & 0xf) << 12 | bits);
                                        }
                                        if (part == '3') {
                                            int span;
                                            if (reader.accept('-')) {
                                                if (!reader.accept(prefix)) {
                                                    break attempt;
                                                }
                                                // span counts the registers after the first. An
                                                // explicit range that ends on its own first register
                                                // is flagged, because format prints a one-register
                                                // list without a range.
                                                span = reader.readInt() - number;
                                                if (span == 0) {
                                                    errorPos = specPos;
                                                }
                                            } else {
                                                span = 0;
                                            }
                                            // Converted to the list length stored in the low 8
                                            // bits, doubled for D registers. For example, D4-D6
                                            // gives 2 + 1 = 3 and then 6, which format turns back
                                            // into D4-D6.
                                            span++;
                                            if (!single) {
                                                span <<= 1;
                                            }
                                            bits |= span & 0xff;
                                            if (!reader.accept('}')) {
                                                break attempt;
                                            }
                                            if ((span & ~0xff) != 0) {
                                                errorPos = specPos;
                                            }
                                        }
                                        break;
                                    case '2':
                                        if (single) {
                                            // Part 2 uses bits 16 to 19 with bit 7, split the same
                                            // way as the other parts.
                                            bits = (number & 1) << 7 | bits | (number >> 1 & 0xf) << 16;
                                        } else {
                                            bits = (number & 0xf) << 16 | bits | (number >> 4 & 1) << 7;
                                        }
                                        break;
                                    default:
                                        throw new RuntimeException(new StringBuilder(decodedStrings[203].toString())
                                                .append(part).append(decodedStrings[184].toString()).append(index)
                                                .append(decodedStrings[185].toString()).append(specPos)
                                                .append(decodedStrings[186].toString()).append(template)
                                                .append(decodedStrings[187].toString()).toString());
                                }
                                // Register numbers above 31 or below 0 are flagged for every part.
                                if ((number & ~0x1f) != 0) {
                                    errorPos = specPos;
                                }
                                pos = specPos;
                                continue scan;
                            }
                            default:
                                throw new RuntimeException(new StringBuilder(decodedStrings[183].toString())
                                        .append(spec).append(decodedStrings[184].toString()).append(index)
                                        .append(decodedStrings[185].toString()).append(specPos)
                                        .append(decodedStrings[186].toString()).append(template)
                                        .append(decodedStrings[187].toString()).toString());
                        }
                    }

                    // One optional trailing space is consumed before the attempt is judged.
                    reader.accept(' ');
                    // Any flagged out-of-range operand rejects the attempt only here, after the
                    // reader has advanced through the whole template.
                    if (errorPos != -1) {
                        break attempt;
                    }
                    char following = reader.peek();
                    // The input must end here or continue with a ';'. A word with 0xF in the top
                    // nibble also needs a row whose mask covers that nibble, and the fixed bits
                    // must still equal the row value, so operands cannot overwrite them.
                    if (following > ' ' && following != ';'
                            || (0xf0000000 & bits) == 0xf0000000 && (0xf0000000 & mask) != 0xf0000000
                            || (bits & mask) != encodingTable[index * 2]) {
                        break attempt;
                    }
                    // reject if an earlier template would decode these bits
                    for (int earlier = 0; earlier < index; earlier++) {
                        int earlierMask = encodingTable[earlier * 2 + 1];
                        // Uses the same top-nibble rule as the earlier-row checks in the A
                        // directive; rejecting here keeps format from showing the returned word
                        // with a different template.
                        if (((0xf0000000 & bits) != 0xf0000000 || (0xf0000000 & earlierMask) == 0xf0000000)
                                && (earlierMask & bits) == encodingTable[earlier * 2]) {
                            break attempt;
                        }
                    }
                    // Returned as soon as one row fully succeeds, so later rows are never tried.
                    return bits;
                }
            } catch (CodecError ignored) {
            }

            // remember the attempt that got furthest through the input
            if (reader.position > reader.tokenStart) {
                // Reached only by a failed attempt or a CodecError, because the mask-zero skip and
                // a successful return both bypass it. tokenEnd keeps the partial word of the
                // attempt that read furthest.
                reader.tokenStart = reader.position;
                reader.tokenEnd = bits;
            }
        }

        // Returned when no template accepts the text; the reader's tokenStart and tokenEnd then
        // describe the attempt that got furthest.
        return -1;
    }
}
