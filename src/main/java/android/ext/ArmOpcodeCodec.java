/*
 * Turns 32-bit ARM instruction words into text and text back into words, trying
 * ArmInstructionCodec and then ArmSpecialTable before falling back to a table of value/mask pairs
 * and operand templates. formatOperand finds the first pair in opcodeMasks whose masked value
 * equals the word. It then walks the paired template from opcodeTemplates, copying plain
 * characters and expanding each % directive from bit fields of the word, and uses
 * formatMemoryOperand for the load/store address directives. assembleOperand runs the same
 * templates the other way: for each pair in order it starts from the pair's value, reads the line
 * with a TextScanner and ORs operand bits into the word. It keeps the first word that still fits
 * the pair's mask and that no earlier pair would claim. Both directions read the static tables
 * built once by the class initializer and overwrite the passed InstructionCodec's bits and width
 * fields as scratch on every digit directive.
 */
package android.ext;

import java.util.Locale;

/**
 * Has no instance state: every field and method is static, and the tables are complete before any
 * method can run because the class initializer builds them.
 */
class ArmOpcodeCodec {

    // value/mask pairs, one pair per template
    static final int[] opcodeMasks;
    // operand templates, in the same order as the pairs above
    static final String[] opcodeTemplates;
    /**
     * Slots 0 to 298 hold the texts that the class initializer fills in. Besides supplying the
     * templates, formatOperand, assembleOperand and formatMemoryOperand read fixed slots from here
     * as separators, prefixes, suffixes, literal inputs and exception message parts. Renumbering a
     * slot therefore means changing every place that reads that index, in both the formatting and
     * the parsing paths.
     */
    private static String[] stringPool;

    static {
        // Source entries for stringPool: pool slot n is filled from entry n here, and the inline
        // index comments give that n. The array is local to the static initializer, so only the
        // pool keeps what is produced from it.
        String[] encodedStrings = new String[]{
                /* 0 */  "ScKit-7c90c9ed75b4cec0ea09ad6b7456131de68b92d1ab8a07434a2e530c8bb4f66f",
                /* 1 */  "ScKit-f8ee49c5b2abe6487feb689fa66ffa7a",
                /* 2 */  "ScKit-e9ba9801b41725a1fd84ad3d0fe084d8",
                /* 3 */  "ScKit-01398b2d8db268d8dc9ac87f63e8d2253a343d27278127da2341875d7d9a871e5831e24884bbd6110e55a8e4155061fb",
                /* 4 */  "ScKit-e6b2a007a74795b27e1ef0eacdd31c493a343d27278127da2341875d7d9a871ee9f42cb5f1f06a7ab541eda2768fc1cc",
                /* 5 */  "ScKit-c760d26f7cbdc81e99e7272879bd512b0f5d06555aaada999655098d8bd635749ed15de6ab6594641ae6c93d871f158d",
                /* 6 */  "ScKit-f89947704c6363f424f2331db4c823c229e7333f5e84d046dc8082fd6be5d9bbbda957195f9251e6dd37e8be8dbb18a42c9c41c8dcc00ba41e1728a1984a5813",
                /* 7 */  "ScKit-a144fca5d404242c0b2f3dcc3b6bee3529e7333f5e84d046dc8082fd6be5d9bbbda957195f9251e6dd37e8be8dbb18a42c9c41c8dcc00ba41e1728a1984a5813",
                /* 8 */  "ScKit-7645690ae6e1612101efe2ef1915e573",
                /* 9 */  "ScKit-32766b2288185d5ee119f11a945c854229387e543ff4f83eea469b9fe2e86fc4",
                /* 10 */  "ScKit-2fa390fbee7295538759de396f578ccbf36fd32f38ca2d1e67280759e5d2f549",
                /* 11 */  "ScKit-e46b29697586798bb97bb1ed0e8ddbfef36fd32f38ca2d1e67280759e5d2f549",
                /* 12 */  "ScKit-13377cb06bc3826dcde023ae2f577743f36fd32f38ca2d1e67280759e5d2f549",
                /* 13 */  "ScKit-097fd5c84d2ed8409b0c970a5cdedd9092615b148520f692c7c753cc32a78fc7",
                /* 14 */  "ScKit-ed5fbc42a711312dde2d6f3a58513b6d92615b148520f692c7c753cc32a78fc7",
                /* 15 */  "ScKit-ee430f4575877a349c4dfaba3ceacc6692615b148520f692c7c753cc32a78fc7",
                /* 16 */  "ScKit-d396eda3dbae67e6c6fa687e2718c187",
                /* 17 */  "ScKit-dd05cbfd57e8ba057a850ed45a8be8d6",
                /* 18 */  "ScKit-c4b08080b7b596afd440e5bc19bbeaf24bc13d85dc3621c0e31d3fea2061954b",
                /* 19 */  "ScKit-4d0b63cb90eea5f3e8717744fdb2bdfb4bc13d85dc3621c0e31d3fea2061954b",
                /* 20 */  "ScKit-d79cf48dbc103429b48e63ee54e476e3",
                /* 21 */  "ScKit-d389235b983597f9e43e74c2fb534826",
                /* 22 */  "ScKit-4b934ef1928bc53e4d477e358fece465",
                /* 23 */  "ScKit-2c25bae953495c3ade8747616e7ce6bc",
                /* 24 */  "ScKit-35ad4d1dd1d5a02ae72320e34510d9ff",
                /* 25 */  "ScKit-57a541e566fe96225d85f099e24cebb4",
                /* 26 */  "ScKit-30f79ee37c0787eb91498b900c225f1b93ed390ddf319e329d05e5c8e6b708d5",
                /* 27 */  "ScKit-0f60e5d63f80e6dc6d31127188d94075fb9bf6bcc38d7f7439c036a3ce0bfbaf",
                /* 28 */  "ScKit-9dbd30f3ec800acf713fc8a241fd17a20df5682006ab3971454f8c76664a9c0d441af9ed1e5666b7cda6ac6712725f54",
                /* 29 */  "ScKit-65c0eb13cf8660a2f9197cbf51e9a289899cd46acba6cbe9133d86bb5ce3d368",
                /* 30 */  "ScKit-b27d708ebe1658c7b4b972adc1b40700c80657014f2bd05d82814f63413ab8d77d444c619e44439d77185fc76f9288d9",
                /* 31 */  "ScKit-8fac4bb7694eb6a40229d335b6829e32413bd7fcadaa7a7e5c070d33551de869",
                /* 32 */  "ScKit-b1144b553f7c1bc43034f97a24fd3509ce9289a29fbb944b750f76cf40213cf6",
                /* 33 */  "ScKit-aa97f1fa615b9ab5704cd9030aae992cce9289a29fbb944b750f76cf40213cf6",
                /* 34 */  "ScKit-cb37f22271c7471818f240394fc20a08630461de5b8e481775f2cc38af992e01",
                /* 35 */  "ScKit-49c59f9475c9d0c45bbe01f82e8fed431e1916b39d1e567981130e968702acc6bbb1110aef3e8ec07165d67f4440b889",
                /* 36 */  "ScKit-aaa2beaa4668cb6268d5f3a16592dd4f",
                /* 37 */  "ScKit-6c8180303b53eaaa02012ad6553e2e4d",
                /* 38 */  "ScKit-b90a3e9341462a9ca39ee48f42fbce134b1d11593d3605bcb19a4084d13bcba5",
                /* 39 */  "ScKit-2df554d4c06d2df1bd17d3565e07eaaae7de65315c41e339f66efd006a77b9ce",
                /* 40 */  "ScKit-519d5ed861d86acb866c59812daefc524b1d11593d3605bcb19a4084d13bcba5",
                /* 41 */  "ScKit-0773ed25f481148d208b0cfa79d4411eb9b01e38780913299f193aa3784813bbfcb2ec1e38d01aa63305f59e46931b3a",
                /* 42 */  "ScKit-528a0b04018268bdc5143ccda35f62aa12c598b05a5af6d308444684a48d59c9fcb2ec1e38d01aa63305f59e46931b3a",
                /* 43 */  "ScKit-9f310c81d277947a60cafeb1eb90ff8cb9b01e38780913299f193aa3784813bbfcb2ec1e38d01aa63305f59e46931b3a",
                /* 44 */  "ScKit-2d06175dedcbc5102b6a8ae5f799511f",
                /* 45 */  "ScKit-220711e06532ac339ca1a52bb0e7a7a9",
                /* 46 */  "ScKit-ae3ef9f959a8e0c17d17074c848b62c3",
                /* 47 */  "ScKit-0b977dcc381d8f283c0f237ea5bef67f",
                /* 48 */  "ScKit-1f7d8192c35dce068063d7fc0d5505d6",
                /* 49 */  "ScKit-574092af893f21ed45c6511dd7b915676d67cf9c1499d2e5a4c0596197421005",
                /* 50 */  "ScKit-574092af893f21ed45c6511dd7b915675bc9e37a050439556c9eb00aae36dcdf",
                /* 51 */  "ScKit-96ec600c0e38b7f74b00d314843005086d67cf9c1499d2e5a4c0596197421005",
                /* 52 */  "ScKit-96ec600c0e38b7f74b00d314843005085bc9e37a050439556c9eb00aae36dcdf",
                /* 53 */  "ScKit-45dd56c8c879c41b0bc7017d3be7e3b2",
                /* 54 */  "ScKit-4dbe8cbaeff01d3edb8274dbb3683f2af8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 55 */  "ScKit-4dbe8cbaeff01d3edb8274dbb3683f2af8678e9048798e9ca73f113c848ed2495f8ac6e95d5c44476d8255159a351a36",
                /* 56 */  "ScKit-31032a9a18c176539d084c1f35eae426f8678e9048798e9ca73f113c848ed249f8caffd098b7306bf9117df2eecfb4de",
                /* 57 */  "ScKit-31032a9a18c176539d084c1f35eae426f8678e9048798e9ca73f113c848ed24956fadf6446b0facc8e92b47063f5792d",
                /* 58 */  "ScKit-30b23c25dd9cea69b88fffc5fd3422f4a4902c249fd8cbd1ee3da77f81223d2f",
                /* 59 */  "ScKit-7ee110f7df19123d853adcc32ab26ae03beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 60 */  "ScKit-2640e9df5214855c75c2f2d6444018aaf8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 61 */  "ScKit-054e9c9706cd099abefcb639a01762457312f71c9539d2e9c90c02efbdfa7fa5",
                /* 62 */  "ScKit-6b4f36e2ca88f86705714ce7ac7e73bb3beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 63 */  "ScKit-bada18e642dd745bf00d98ca9cfafa67f8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 64 */  "ScKit-c66d106f35f16b201f13a1f129c40c247312f71c9539d2e9c90c02efbdfa7fa5",
                /* 65 */  "ScKit-ae30fe02154bfda37685d57d8344f88d3beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 66 */  "ScKit-107549aa7163252abc63b7c4a10d5b21f8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 67 */  "ScKit-4cf048bdbfaed6dd808d06af5ffb72ee7312f71c9539d2e9c90c02efbdfa7fa5",
                /* 68 */  "ScKit-ec36446af4c7da94e5153c724286b812e9f4810bb026cd974a9fec9e4c4461956e4fb21b6b2723b29c3c9faca8b61cc1",
                /* 69 */  "ScKit-d5d5cbf09bef2b6bc5b2cafedae893703beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 70 */  "ScKit-4929e8a4778d0c5eddfe32ef1ca3a1d6f8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 71 */  "ScKit-6612923f5f3a3533896afac95b293bd2e9f4810bb026cd974a9fec9e4c4461956e4fb21b6b2723b29c3c9faca8b61cc1",
                /* 72 */  "ScKit-78b961cadf43f6de2bfd0cfe91e0ac6b3beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 73 */  "ScKit-4bd6e285cdce6591f13531679740c142f8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 74 */  "ScKit-801d9f0f5c9dafbe746f53a37eb9d2823beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 75 */  "ScKit-70234fea2e2eb1158c7a36bf00b15cdff8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 76 */  "ScKit-4e6f6238522bbaa4d80927a8ddf197557312f71c9539d2e9c90c02efbdfa7fa5",
                /* 77 */  "ScKit-566a5cc7436fa713ccfe989e629a3a9b3beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 78 */  "ScKit-aff7fd89bc4c14b56682038f0f379ddcf8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 79 */  "ScKit-f34d80490b0f46e28fc0600848b3f9317312f71c9539d2e9c90c02efbdfa7fa5",
                /* 80 */  "ScKit-50bf12760aa81d5cd6a4f99df6a2defee9f4810bb026cd974a9fec9e4c4461956e4fb21b6b2723b29c3c9faca8b61cc1",
                /* 81 */  "ScKit-b704468158c5e734ba398dedefbe7dcf3beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 82 */  "ScKit-6301131ae3bec7acf7fdd8e0568b5431f8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 83 */  "ScKit-57b3510e752ce19c88a2553328af0298e9f4810bb026cd974a9fec9e4c4461956e4fb21b6b2723b29c3c9faca8b61cc1",
                /* 84 */  "ScKit-47db8058c402683ea4ad79acea73854c3beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 85 */  "ScKit-ee7ed3f18d376c6c16ebc471d9ded6aef8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 86 */  "ScKit-d494de13604c2f54afccb3228e0c0b9de9f4810bb026cd974a9fec9e4c4461956e4fb21b6b2723b29c3c9faca8b61cc1",
                /* 87 */  "ScKit-38e55181dede4bc118ea724dbc2d48a83beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 88 */  "ScKit-03da447d5adf8d6903ed4004525b8015f8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 89 */  "ScKit-65fa86f7e0ee2510e0c4f20b6c64492ae9f4810bb026cd974a9fec9e4c4461956e4fb21b6b2723b29c3c9faca8b61cc1",
                /* 90 */  "ScKit-7d4dd019df412f8dae1539c13d5cde383beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 91 */  "ScKit-23edc7c6de6ca507a6a3e42392baca8ff8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 92 */  "ScKit-38e2a055cc46792abb23819f634373b53beb2441562b82005bb54570a628ce4725ad39c4a16a94f378e6c6721cbb65f9",
                /* 93 */  "ScKit-95a05a7b7e5f5cb3bc1c6c280e3043e1f8678e9048798e9ca73f113c848ed2497cf41b734b71cc317c3a369c286f74df",
                /* 94 */  "ScKit-be8101648a66a62b80d5ca342e3c7a0c7312f71c9539d2e9c90c02efbdfa7fa5",
                /* 95 */  "ScKit-e5313943097af39658a74f412710f0dbcce407ce555eda9401dcf9467d7b094b",
                /* 96 */  "ScKit-b21a0f9a0f719c1c796f0e7515c5fb898ec1189e4ffbf77faade758275d10b5d",
                /* 97 */  "ScKit-83873b2f083c4fd1c369913073ed5fc68ec1189e4ffbf77faade758275d10b5d",
                /* 98 */  "ScKit-18dd6b676e502b2f587b9d69ac82dbc237feec3d8d749ee21e135cdeac40f23f",
                /* 99 */  "ScKit-f21badcfd0e430c2c349d980cb59669b630461de5b8e481775f2cc38af992e01",
                /* 100 */  "ScKit-f21badcfd0e430c2c349d980cb59669bcacb49d45621f1fda03bcd54bf8777f8",
                /* 101 */  "ScKit-f21badcfd0e430c2c349d980cb59669bb70e32159475b2c822de8c1ab85b8ae6",
                /* 102 */  "ScKit-f21badcfd0e430c2c349d980cb59669b218dd1c87b4e5345623606af6f67f01a",
                /* 103 */  "ScKit-d9681c1c23555a4de11a3ea593b8aad888de7a6633e09c2958c561d177fbc88d",
                /* 104 */  "ScKit-d9681c1c23555a4de11a3ea593b8aad86c0ffc833ed10791bd4c13e51f2851c17cf41b734b71cc317c3a369c286f74df",
                /* 105 */  "ScKit-d9681c1c23555a4de11a3ea593b8aad8b00fc94d7ca378f661d642330f8f64a4e40203b8b68615dbb661bd5f0fdf6b12",
                /* 106 */  "ScKit-d9681c1c23555a4de11a3ea593b8aad8e8d3d14c112412eceb8ea0ff3af3e760dbd85cd93c303fb340a7c2533ce4a83b",
                /* 107 */  "ScKit-56856da0015a7caa5a1d4f3814ddc7fa630461de5b8e481775f2cc38af992e01",
                /* 108 */  "ScKit-56856da0015a7caa5a1d4f3814ddc7facacb49d45621f1fda03bcd54bf8777f8",
                /* 109 */  "ScKit-56856da0015a7caa5a1d4f3814ddc7fab70e32159475b2c822de8c1ab85b8ae6",
                /* 110 */  "ScKit-56856da0015a7caa5a1d4f3814ddc7fa218dd1c87b4e5345623606af6f67f01a",
                /* 111 */  "ScKit-17c2bf9810924248d2474592e78a4406630461de5b8e481775f2cc38af992e01",
                /* 112 */  "ScKit-17c2bf9810924248d2474592e78a4406cacb49d45621f1fda03bcd54bf8777f8",
                /* 113 */  "ScKit-17c2bf9810924248d2474592e78a4406b70e32159475b2c822de8c1ab85b8ae6",
                /* 114 */  "ScKit-17c2bf9810924248d2474592e78a4406218dd1c87b4e5345623606af6f67f01a",
                /* 115 */  "ScKit-9b6cf14470d71bd7fcf6229832e5708b88de7a6633e09c2958c561d177fbc88d",
                /* 116 */  "ScKit-9b6cf14470d71bd7fcf6229832e5708b6c0ffc833ed10791bd4c13e51f2851c17cf41b734b71cc317c3a369c286f74df",
                /* 117 */  "ScKit-9b6cf14470d71bd7fcf6229832e5708bb00fc94d7ca378f661d642330f8f64a4e40203b8b68615dbb661bd5f0fdf6b12",
                /* 118 */  "ScKit-9b6cf14470d71bd7fcf6229832e5708be8d3d14c112412eceb8ea0ff3af3e760dbd85cd93c303fb340a7c2533ce4a83b",
                /* 119 */  "ScKit-42492415ceb59ce64988899bf4161e51630461de5b8e481775f2cc38af992e01",
                /* 120 */  "ScKit-42492415ceb59ce64988899bf4161e51cacb49d45621f1fda03bcd54bf8777f8",
                /* 121 */  "ScKit-42492415ceb59ce64988899bf4161e51b70e32159475b2c822de8c1ab85b8ae6",
                /* 122 */  "ScKit-42492415ceb59ce64988899bf4161e51218dd1c87b4e5345623606af6f67f01a",
                /* 123 */  "ScKit-735dceb4d4bfd12d04dfefb51675597d0e236e13b59204771eedc851ddf728307cf41b734b71cc317c3a369c286f74df",
                /* 124 */  "ScKit-735dceb4d4bfd12d04dfefb51675597d0e236e13b59204771eedc851ddf72830ca12607392ce2493e149fb3dbef77305",
                /* 125 */  "ScKit-735dceb4d4bfd12d04dfefb51675597d0e236e13b59204771eedc851ddf72830442ee4b2f209e368e813b7d401e692f6",
                /* 126 */  "ScKit-735dceb4d4bfd12d04dfefb51675597d0e236e13b59204771eedc851ddf72830471a375500498d607d6e00a301f8452a",
                /* 127 */  "ScKit-8337d984cc894a5eb3fac3b59d5e0c111577ee11420bdd43c165066808c83b546e4fb21b6b2723b29c3c9faca8b61cc1",
                /* 128 */  "ScKit-8337d984cc894a5eb3fac3b59d5e0c111577ee11420bdd43c165066808c83b54e042077e383aede569ae54957e7782cb",
                /* 129 */  "ScKit-8337d984cc894a5eb3fac3b59d5e0c111577ee11420bdd43c165066808c83b5480e8e8dd290402956e67f0f8653a1023",
                /* 130 */  "ScKit-8337d984cc894a5eb3fac3b59d5e0c111577ee11420bdd43c165066808c83b54ff92eae1ebdc1192b3a4d0ec28bd611e",
                /* 131 */  "ScKit-2c5685c96e68023c07a02b02966fb8550e236e13b59204771eedc851ddf728307cf41b734b71cc317c3a369c286f74df",
                /* 132 */  "ScKit-2c5685c96e68023c07a02b02966fb8550e236e13b59204771eedc851ddf72830ca12607392ce2493e149fb3dbef77305",
                /* 133 */  "ScKit-2c5685c96e68023c07a02b02966fb8550e236e13b59204771eedc851ddf72830442ee4b2f209e368e813b7d401e692f6",
                /* 134 */  "ScKit-2c5685c96e68023c07a02b02966fb8550e236e13b59204771eedc851ddf72830471a375500498d607d6e00a301f8452a",
                /* 135 */  "ScKit-4b79bc64a92f89564ad5c0f969215b9f0e236e13b59204771eedc851ddf728307cf41b734b71cc317c3a369c286f74df",
                /* 136 */  "ScKit-4b79bc64a92f89564ad5c0f969215b9f0e236e13b59204771eedc851ddf72830ca12607392ce2493e149fb3dbef77305",
                /* 137 */  "ScKit-4b79bc64a92f89564ad5c0f969215b9f0e236e13b59204771eedc851ddf72830442ee4b2f209e368e813b7d401e692f6",
                /* 138 */  "ScKit-4b79bc64a92f89564ad5c0f969215b9f0e236e13b59204771eedc851ddf72830471a375500498d607d6e00a301f8452a",
                /* 139 */  "ScKit-52f8314570da2d8a29d15ae73ae5149c1577ee11420bdd43c165066808c83b546e4fb21b6b2723b29c3c9faca8b61cc1",
                /* 140 */  "ScKit-52f8314570da2d8a29d15ae73ae5149c1577ee11420bdd43c165066808c83b54e042077e383aede569ae54957e7782cb",
                /* 141 */  "ScKit-52f8314570da2d8a29d15ae73ae5149c1577ee11420bdd43c165066808c83b5480e8e8dd290402956e67f0f8653a1023",
                /* 142 */  "ScKit-52f8314570da2d8a29d15ae73ae5149c1577ee11420bdd43c165066808c83b54ff92eae1ebdc1192b3a4d0ec28bd611e",
                /* 143 */  "ScKit-6d36cb6238d76b30f1a5633f2acd2dea0e236e13b59204771eedc851ddf728307cf41b734b71cc317c3a369c286f74df",
                /* 144 */  "ScKit-6d36cb6238d76b30f1a5633f2acd2dea0e236e13b59204771eedc851ddf72830ca12607392ce2493e149fb3dbef77305",
                /* 145 */  "ScKit-6d36cb6238d76b30f1a5633f2acd2dea0e236e13b59204771eedc851ddf72830442ee4b2f209e368e813b7d401e692f6",
                /* 146 */  "ScKit-6d36cb6238d76b30f1a5633f2acd2dea0e236e13b59204771eedc851ddf72830471a375500498d607d6e00a301f8452a",
                /* 147 */  "ScKit-76c139746abe93fd951a3d87c49cd60892615b148520f692c7c753cc32a78fc7",
                /* 148 */  "ScKit-4eff3861e63d1c496d5c06814ec2a89c",
                /* 149 */  "ScKit-1734361bc5cd0902e50d75b858a5671eb05733f976444c3763ad34034379b468d12702077c176c8265f9c923b2c1c2b2",
                /* 150 */  "ScKit-0d5435674aa49ae241480afeb175a5dbb05733f976444c3763ad34034379b468d12702077c176c8265f9c923b2c1c2b2",
                /* 151 */  "ScKit-c42af761b02240bd7aaa462859845c4ab05733f976444c3763ad34034379b46888e2fd903723e641df26af2de9d09228",
                /* 152 */  "ScKit-551f8a806c210463a2f29323cffa9de9a92d01d119c933f96433a519ad28c8393244ee56a819d5439162847c29eae5c3",
                /* 153 */  "ScKit-63af9c05ab4707a94298c0c8e4c1f901b05733f976444c3763ad34034379b46888e2fd903723e641df26af2de9d09228",
                /* 154 */  "ScKit-5f0b94622d9d55d303079b2ad445bafba92d01d119c933f96433a519ad28c8393244ee56a819d5439162847c29eae5c3",
                /* 155 */  "ScKit-ffb04416a0ff08e712d7fa902863a167b05733f976444c3763ad34034379b468d12702077c176c8265f9c923b2c1c2b2",
                /* 156 */  "ScKit-7816595976ce84d11e09d81ff17196c4b05733f976444c3763ad34034379b46888e2fd903723e641df26af2de9d09228",
                /* 157 */  "ScKit-b78076b8c61d13153ed1303fa5af4af5b05733f976444c3763ad34034379b46888e2fd903723e641df26af2de9d09228",
                /* 158 */  "ScKit-b919e258dc9bb19e37e7f035c6a6ca23ea99512431cd3fc44826bb0b968bf1433d591dd8f338a3bd81f90f2faa288bf4",
                /* 159 */  "ScKit-8e3fe0069f4e6ab0c0f703ca7a119fdd39a1f122d0afd1f9613eee26a2f760f87cf41b734b71cc317c3a369c286f74df",
                /* 160 */  "ScKit-8e3fe0069f4e6ab0c0f703ca7a119fdd39a1f122d0afd1f9613eee26a2f760f85f8ac6e95d5c44476d8255159a351a36",
                /* 161 */  "ScKit-8e3fe0069f4e6ab0c0f703ca7a119fdd39a1f122d0afd1f9613eee26a2f760f856fadf6446b0facc8e92b47063f5792d",
                /* 162 */  "ScKit-e5a5173792b6173657d4636588600fc91deb6e51ebff7a3ea4a91ca8136c91a231325a26c0fd5fde387ea59f236c6be4",
                /* 163 */  "ScKit-625cd3641532cb9d2d46999f99f76f810362b2a3aa41f8a800bb915f481aa499e282f08c0ea5613e8bd62e35c23ec2c7",
                /* 164 */  "ScKit-2d370527dcd5af4bafeba365f0d3eff9f8678e9048798e9ca73f113c848ed2492a7c9a059b9c091448c37785466033b8",
                /* 165 */  "ScKit-738d553a5be883dee46073658d35b57f3244ee56a819d5439162847c29eae5c3",
                /* 166 */  "ScKit-895cfd885adc0a85fda34c87524720de993888af781183c93bcc01f66ed396b0a5c0a935a3b4dc4e4f1d81b0fefd6686",
                /* 167 */  "ScKit-519f77c94af7f8fee0e3c16cda5d353117ae3599b58e4f8691c212ea922c65f57cf41b734b71cc317c3a369c286f74df",
                /* 168 */  "ScKit-519f77c94af7f8fee0e3c16cda5d353117ae3599b58e4f8691c212ea922c65f55f8ac6e95d5c44476d8255159a351a36",
                /* 169 */  "ScKit-519f77c94af7f8fee0e3c16cda5d353117ae3599b58e4f8691c212ea922c65f556fadf6446b0facc8e92b47063f5792d",
                /* 170 */  "ScKit-7653fb6f3ebc809c8fe082b41199a85424f68372fe3246e8495683a02522f0706e4fb21b6b2723b29c3c9faca8b61cc1",
                /* 171 */  "ScKit-57bfc89b2999ac99297525e9c40e9748",
                /* 172 */  "ScKit-4385eb88457630afebe3d538d3f1502cd73908d28a07aea42701a7c7f7815e27a6734e898f06888d8ca9ca59929be807",
                /* 173 */  "ScKit-ec2445bbba8221ef2c0ac0fe4c0d9a78",
                /* 174 */  "ScKit-4c6d1b4b78cf97e58483fea8580e20fe",
                /* 175 */  "ScKit-9c6eb64318063dc51b47d1a9075d5276cce407ce555eda9401dcf9467d7b094b",
                /* 176 */  "ScKit-c239fb089aff08cfacd58012e1eaea57acf4fff1713eca61c2c3306d6d308361",
                /* 177 */  "ScKit-6edddf8784661f50ec7a673a59acfbbcacf4fff1713eca61c2c3306d6d308361",
                /* 178 */  "ScKit-baef7b1e3b1b87e8756699162712df41",
                /* 179 */  "ScKit-7b85dc1b6f59198c4a706fa71acd1b66993888af781183c93bcc01f66ed396b0a5c0a935a3b4dc4e4f1d81b0fefd6686",
                /* 180 */  "ScKit-e45473cbadad2c63ac1f8979dce5438c993888af781183c93bcc01f66ed396b0a5c0a935a3b4dc4e4f1d81b0fefd6686",
                /* 181 */  "ScKit-87fa02e229e7ea5554a18b6e98d91f61993888af781183c93bcc01f66ed396b0a5c0a935a3b4dc4e4f1d81b0fefd6686",
                /* 182 */  "ScKit-491375f85b1d3caa51b632d1faf717e5b091351fb328e2bbe22cb17b582d6e28a5c0a935a3b4dc4e4f1d81b0fefd6686",
                /* 183 */  "ScKit-c2043493be6accf8df6e1054f3852e98993888af781183c93bcc01f66ed396b0a5c0a935a3b4dc4e4f1d81b0fefd6686",
                /* 184 */  "ScKit-4c2305bed57cac6552f3318c4c4dc09dadc8958c6f014e0767b83e0f71dbcd1ba5c0a935a3b4dc4e4f1d81b0fefd6686",
                /* 185 */  "ScKit-127b9447ce4dc4536cf8581435dff9921f0c144dfda233e168666d73d337a30bfcec21f36be74d2cd04e61989605f621",
                /* 186 */  "ScKit-14f298dfded01199131b636548ea80961f0c144dfda233e168666d73d337a30bfcec21f36be74d2cd04e61989605f621",
                /* 187 */  "ScKit-d69ae379cfed095148953969911d37f81f0c144dfda233e168666d73d337a30bfcec21f36be74d2cd04e61989605f621",
                /* 188 */  "ScKit-6c200348c6c68c02753dba80ff62c0bd1f0c144dfda233e168666d73d337a30bfcec21f36be74d2cd04e61989605f621",
                /* 189 */  "ScKit-ae40d17a3ed0a7ea6c5302b2b97b54d4993888af781183c93bcc01f66ed396b07cf41b734b71cc317c3a369c286f74df",
                /* 190 */  "ScKit-5eb29c9bb092be59b82100bad51487a9993888af781183c93bcc01f66ed396b07cf41b734b71cc317c3a369c286f74df",
                /* 191 */  "ScKit-6c3e48cbc5e6890d691d6a9afbc57243993888af781183c93bcc01f66ed396b07cf41b734b71cc317c3a369c286f74df",
                /* 192 */  "ScKit-aa41247064f05d70803507f6b0393733993888af781183c93bcc01f66ed396b07cf41b734b71cc317c3a369c286f74df",
                /* 193 */  "ScKit-4a49b6d2556c8e58029794b110b1153c993888af781183c93bcc01f66ed396b07cf41b734b71cc317c3a369c286f74df",
                /* 194 */  "ScKit-9400f55ef8f36a140acadf1d7acf7208993888af781183c93bcc01f66ed396b07cf41b734b71cc317c3a369c286f74df",
                /* 195 */  "ScKit-378d2f45c27f63fd50a2c9a028a7cf139d6aeb91f5ad32a74f769f5f8719b0e5",
                /* 196 */  "ScKit-5a2e912eabfcd81ae10a0ab7a9fa828eb7031438b142131ab360019b47e5c8f97cf41b734b71cc317c3a369c286f74df",
                /* 197 */  "ScKit-c186a22f0e024f3e14aa7c6d5cda4fa69d6aeb91f5ad32a74f769f5f8719b0e5",
                /* 198 */  "ScKit-6bca0a7e46d8c83b5d2c54f867c297d8b7031438b142131ab360019b47e5c8f97cf41b734b71cc317c3a369c286f74df",
                /* 199 */  "ScKit-9daf7bc7196f5a4cdd167b5b16fa409cf523c2e31f391024f7cf4c1193789588105693db7173d34b916e9b0df8c84e78",
                /* 200 */  "ScKit-d08df5b468b63c5665ba0a19ae1912c5bb6be7179006f7c382c3d55c124e661e",
                /* 201 */  "ScKit-0dd37303802a395b8aa83df717e75bd1faa2fb934c125f4a87d7d31ae3aa1b24",
                /* 202 */  "ScKit-474e3fc5e47e7f4cf6e727ca6698c5f2494272f65a6a8ff04931f092eb8a0453",
                /* 203 */  "ScKit-5a4d1fdc20282cc3938ba2826be9dfa1acf4fff1713eca61c2c3306d6d308361",
                /* 204 */  "ScKit-94f39e4fbeea2c0b3048445c7b8926707996fbf11d4089a3b775ace8b5b537bc",
                /* 205 */  "ScKit-c6e7347578c52109840b60474e5cabc2103ee7bebeb3aa2b19607b48a19285837cf41b734b71cc317c3a369c286f74df",
                /* 206 */  "ScKit-c6e7347578c52109840b60474e5cabc2b9b7a86252aa2f0329d08dcae5e122797cf41b734b71cc317c3a369c286f74df",
                /* 207 */  "ScKit-5b2ca01a1f107bbd0bd97e6562ac3d36103ee7bebeb3aa2b19607b48a19285837cf41b734b71cc317c3a369c286f74df",
                /* 208 */  "ScKit-5b2ca01a1f107bbd0bd97e6562ac3d36b9b7a86252aa2f0329d08dcae5e122797cf41b734b71cc317c3a369c286f74df",
                /* 209 */  "ScKit-da2f896ca937c3b42d88c363eeacb2bd103ee7bebeb3aa2b19607b48a19285837cf41b734b71cc317c3a369c286f74df",
                /* 210 */  "ScKit-da2f896ca937c3b42d88c363eeacb2bdb9b7a86252aa2f0329d08dcae5e122797cf41b734b71cc317c3a369c286f74df",
                /* 211 */  "ScKit-7b97d66e1fe9974971f6b11142b1ea5b103ee7bebeb3aa2b19607b48a19285837cf41b734b71cc317c3a369c286f74df",
                /* 212 */  "ScKit-7b97d66e1fe9974971f6b11142b1ea5bb9b7a86252aa2f0329d08dcae5e122797cf41b734b71cc317c3a369c286f74df",
                /* 213 */  "ScKit-69357cab6d590df5d19964c3c4e08f09103ee7bebeb3aa2b19607b48a19285837cf41b734b71cc317c3a369c286f74df",
                /* 214 */  "ScKit-69357cab6d590df5d19964c3c4e08f09b9b7a86252aa2f0329d08dcae5e122797cf41b734b71cc317c3a369c286f74df",
                /* 215 */  "ScKit-e93f8dca713773e31d7da4e2fb8557bf103ee7bebeb3aa2b19607b48a19285837cf41b734b71cc317c3a369c286f74df",
                /* 216 */  "ScKit-e93f8dca713773e31d7da4e2fb8557bfb9b7a86252aa2f0329d08dcae5e122797cf41b734b71cc317c3a369c286f74df",
                /* 217 */  "ScKit-eeeb104ab5ce6a3ef1b5969ca54b1fc3103ee7bebeb3aa2b19607b48a19285837cf41b734b71cc317c3a369c286f74df",
                /* 218 */  "ScKit-eeeb104ab5ce6a3ef1b5969ca54b1fc3b9b7a86252aa2f0329d08dcae5e122797cf41b734b71cc317c3a369c286f74df",
                /* 219 */  "ScKit-87de0cd2158165398350dac07d2a74bf103ee7bebeb3aa2b19607b48a19285837cf41b734b71cc317c3a369c286f74df",
                /* 220 */  "ScKit-87de0cd2158165398350dac07d2a74bfb9b7a86252aa2f0329d08dcae5e122797cf41b734b71cc317c3a369c286f74df",
                /* 221 */  "ScKit-b93d70b7b6a86c52250d11f6f8eb2b4b7cf41b734b71cc317c3a369c286f74df",
                /* 222 */  "ScKit-118a5f6bbda51c6627c1ec100e2a5b7b",
                /* 223 */  "ScKit-6b6def18ea45914437b7c08f13488a09ccdc7fe98060122b2b308f93bb888f31",
                /* 224 */  "ScKit-c9c0d45a6609fb29262afeff7029057939e48482ebc157cba895f701257d979a",
                /* 225 */  "ScKit-c103e61bb6c16196850e9223d5b221bb39e48482ebc157cba895f701257d979a",
                /* 226 */  "ScKit-3f9eb7a0e6abf5429e7fe539a021174b39e48482ebc157cba895f701257d979a",
                /* 227 */  "ScKit-bc924c2302cf5a8297fac9d6e371e15e39e48482ebc157cba895f701257d979a",
                /* 228 */  "ScKit-430b2bd8a27729feee0d8c8c9186f28939e48482ebc157cba895f701257d979a",
                /* 229 */  "ScKit-b3b2a6d1dfe00239818e27e38831c1cf39e48482ebc157cba895f701257d979a",
                /* 230 */  "ScKit-067ef1ce2dd655f58dc5811e8f57864f39e48482ebc157cba895f701257d979a",
                /* 231 */  "ScKit-038962a8c771fa1a444f2c4eb2ca714739e48482ebc157cba895f701257d979a",
                /* 232 */  "ScKit-0ee49fda7cbde6ce984c896cbc84e2e3103ee7bebeb3aa2b19607b48a19285837cf41b734b71cc317c3a369c286f74df",
                /* 233 */  "ScKit-0ee49fda7cbde6ce984c896cbc84e2e3b9b7a86252aa2f0329d08dcae5e122797cf41b734b71cc317c3a369c286f74df",
                /* 234 */  "ScKit-fcbce04720d3b7ef6d19e7f5f39cb6f3ab306076dc3d8033e277379cd15012f4",
                /* 235 */  "ScKit-fcbce04720d3b7ef6d19e7f5f39cb6f36a0971f93b140021cf759bf533623798",
                /* 236 */  "ScKit-cd9e2970a837eada5827a9db7a65f0f907f72e9575a9e95a7cd7287900558ead",
                /* 237 */  "ScKit-5e89a0e68fe175fed3e0b3b063e200d207f72e9575a9e95a7cd7287900558ead",
                /* 238 */  "ScKit-b76906e1d0716cdfc38e653126ddd7c007f72e9575a9e95a7cd7287900558ead",
                /* 239 */  "ScKit-4c6fb617f848c4a199b9464ca16f7fc06a0971f93b140021cf759bf533623798",
                /* 240 */  "ScKit-dcdaf1087c2b8c25f335ec015972fe5c07f72e9575a9e95a7cd7287900558ead",
                /* 241 */  "ScKit-952fe509f141b59ab1b2033c9276d2f5103ee7bebeb3aa2b19607b48a19285837cf41b734b71cc317c3a369c286f74df",
                /* 242 */  "ScKit-952fe509f141b59ab1b2033c9276d2f5b9b7a86252aa2f0329d08dcae5e122797cf41b734b71cc317c3a369c286f74df",
                /* 243 */  "ScKit-1a6ec5889ba7d8e5a2a99bf7d4a898daab306076dc3d8033e277379cd15012f4",
                /* 244 */  "ScKit-1a6ec5889ba7d8e5a2a99bf7d4a898da85ec7c853945d7718c248b8d618d80e4",
                /* 245 */  "ScKit-e94af0b209296f1b34253a7f032a99efb9feef8dfe394f2897f702eb47621016e2157b6054958459c3f4cc553e087014",
                /* 246 */  "ScKit-f96a7cc4e09c9ecc3c8405d6f6bf69e3bb6be7179006f7c382c3d55c124e661e",
                /* 247 */  "ScKit-b94f3e2fc3909c474ab6b969e18756d0494272f65a6a8ff04931f092eb8a0453",
                /* 248 */  "ScKit-f141e4cf6295c2848637a77fcf73c168ca1881f3b41cbb950075604ad5375740",
                /* 249 */  "ScKit-b002511f8f61a18f9ba9701435fcf6755c19fb056b2191925a8e5393d13d98c7",
                /* 250 */  "ScKit-7b47673abb7a48a6b0b09df1f48ae748",
                /* 251 */  "ScKit-37ed60a2cb64f76c52645214d7a2e14c380be6778a587b52b121a7260efbe9b7",
                /* 252 */  "ScKit-32c63b4ceb5bf864620ebb98247bf05961e7df6c4a56483a65c90e65463613d5db103fb7abf6fa5b15fb23fbb77d3758",
                /* 253 */  "ScKit-f3d960031c7a237a67a9bf0c0d95a7625c19fb056b2191925a8e5393d13d98c7",
                /* 254 */  "ScKit-5c734f934737b250b148f102ec7a3bf2",
                /* 255 */  "ScKit-3eb3633809a68b291348d9a7fe66c23d380be6778a587b52b121a7260efbe9b7",
                /* 256 */  "ScKit-71e7003eb030f1ace0a4003f0253d0b361e7df6c4a56483a65c90e65463613d5db103fb7abf6fa5b15fb23fbb77d3758",
                /* 257 */  "ScKit-2a74d5b8e8f82c87a9cfbffd45a593b1",
                /* 258 */  "ScKit-9195316744525d8aaa9c08ad1304a120",
                /* 259 */  "ScKit-7b5eeae861d1875527e7613eebe2a499463aad21ede36e2d12cdf428f1dbeebb",
                /* 260 */  "ScKit-2996d550fe5990d81445da03285e1ca3",
                /* 261 */  "ScKit-0608f97111fe966f7b5de63e5371a709",
                /* 262 */  "ScKit-9d4305e5c3a203f77d52b2ea490f5ba0",
                /* 263 */  "ScKit-e26c1d36341d7cba5fdd9a03c785aeda",
                /* 264 */  "ScKit-e584fe8c8f55ad50df01177ee0e50e2f",
                /* 265 */  "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f",
                /* 266 */  "ScKit-8a98986c75fae482d181fe60f52538ff",
                /* 267 */  "ScKit-98d9bf03106bd583a50b844676b21896",
                /* 268 */  "ScKit-eff1ad3e2f88da0ef03229ebb2aa4202",
                /* 269 */  "ScKit-68c62e2cddaec6bd47846b8ac254bd68",
                /* 270 */  "ScKit-90956cfb48ad1d3ded9953007ab2d6cc",
                /* 271 */  "ScKit-74341afdc514c5d1ff7a3e83da712cb8",
                /* 272 */  "ScKit-6bfa48827a7608a402db33a303056326",
                /* 273 */  "ScKit-3a3db2c63a59dada32fa5e4c9ab81ccc",
                /* 274 */  "ScKit-045fb916ebcb9fe4ba18b95e7259146c",
                /* 275 */  "ScKit-fe84a92006d1367f59b9d9ce036b6db4463aad21ede36e2d12cdf428f1dbeebb",
                /* 276 */  "ScKit-45854c61bf618b4536f9df7511b6047d",
                /* 277 */  "ScKit-504dedb642428aa1291f6056d1029f79",
                /* 278 */  "ScKit-b9ce2056733c3c441f3171fe820d6d5a",
                /* 279 */  "ScKit-bf5885654d755d17827d0fbb3c18d8ef",
                /* 280 */  "ScKit-90ea9ed8f0d19de3241c0f2d9a134985",
                /* 281 */  "ScKit-873a856d079fb044b25fc3ed75624759",
                /* 282 */  "ScKit-d979f4c71fac28fc4f1a6bbd89a411fc",
                /* 283 */  "ScKit-4932a091313207eee5fc9dd3504091dc",
                /* 284 */  "ScKit-fe312762750d53459ed461dbb75a6cc3",
                /* 285 */  "ScKit-e64cd11e500aabfd6094082c4129196398cf575ccb463d0c80ed52ab8227ec61",
                /* 286 */  "ScKit-d955874904a060d3ee73a987c5b365c5",
                /* 287 */  "ScKit-7971d7424be26921aa0088c769d2ba5060fefea73fc4c166f0ead03820b60b27",
                /* 288 */  "ScKit-0b4ae08308bba7f6f2fa3fe00cff7672463aad21ede36e2d12cdf428f1dbeebb",
                /* 289 */  "ScKit-dd33b25568953c377bedb99e83fd3c67",
                /* 290 */  "ScKit-1acafdbccd2bbde45c1519e1eb034bca",
                /* 291 */  "ScKit-5d615b21def24231935aac226d34fe6b",
                /* 292 */  "ScKit-6346257d5f00377403e23c1d6767dc50",
                /* 293 */  "ScKit-49c8674b05fde4adbcbdb938fe21b7c8",
                /* 294 */  "ScKit-aeb1a57aa3bc4aeba8fb9828da552c56463aad21ede36e2d12cdf428f1dbeebb",
                /* 295 */  "ScKit-50fd105f82147156abcd2aea4dbdddc8",
                /* 296 */  "ScKit-b910391f693e7436eb3d5e849b8e4034",
                /* 297 */  "ScKit-70f37f4640f6d10097d38ea437a4c9f8",
                /* 298 */  "ScKit-5385a64b1666fe864a258f9702519491"
        };
        // Sized to the 299 entries of encodedStrings. The assignments below visit indexes in no
        // particular order, but each one reads and writes a single index and none depends on
        // another, so their order has no effect. They must all complete before opcodeTemplates
        // copies references out of the pool, which the statement order here ensures.
        stringPool = new String[299];
        // Each slot receives the result of luaj.a.w.k applied to the same-numbered entry of
        // encodedStrings. An exception from any of these calls would fail class initialization,
        // and Java would then refuse every later use of this class.
        stringPool[77] = luaj.a.w.k(encodedStrings[77]);
        stringPool[84] = luaj.a.w.k(encodedStrings[84]);
        stringPool[262] = luaj.a.w.k(encodedStrings[262]);
        stringPool[291] = luaj.a.w.k(encodedStrings[291]);
        stringPool[276] = luaj.a.w.k(encodedStrings[276]);
        stringPool[218] = luaj.a.w.k(encodedStrings[218]);
        stringPool[266] = luaj.a.w.k(encodedStrings[266]);
        stringPool[264] = luaj.a.w.k(encodedStrings[264]);
        stringPool[179] = luaj.a.w.k(encodedStrings[179]);
        stringPool[219] = luaj.a.w.k(encodedStrings[219]);
        stringPool[123] = luaj.a.w.k(encodedStrings[123]);
        stringPool[76] = luaj.a.w.k(encodedStrings[76]);
        stringPool[234] = luaj.a.w.k(encodedStrings[234]);
        stringPool[263] = luaj.a.w.k(encodedStrings[263]);
        stringPool[171] = luaj.a.w.k(encodedStrings[171]);
        stringPool[201] = luaj.a.w.k(encodedStrings[201]);
        stringPool[27] = luaj.a.w.k(encodedStrings[27]);
        stringPool[43] = luaj.a.w.k(encodedStrings[43]);
        stringPool[298] = luaj.a.w.k(encodedStrings[298]);
        stringPool[2] = luaj.a.w.k(encodedStrings[2]);
        stringPool[173] = luaj.a.w.k(encodedStrings[173]);
        stringPool[206] = luaj.a.w.k(encodedStrings[206]);
        stringPool[166] = luaj.a.w.k(encodedStrings[166]);
        stringPool[140] = luaj.a.w.k(encodedStrings[140]);
        stringPool[217] = luaj.a.w.k(encodedStrings[217]);
        stringPool[233] = luaj.a.w.k(encodedStrings[233]);
        stringPool[245] = luaj.a.w.k(encodedStrings[245]);
        stringPool[161] = luaj.a.w.k(encodedStrings[161]);
        stringPool[127] = luaj.a.w.k(encodedStrings[127]);
        stringPool[150] = luaj.a.w.k(encodedStrings[150]);
        stringPool[40] = luaj.a.w.k(encodedStrings[40]);
        stringPool[196] = luaj.a.w.k(encodedStrings[196]);
        stringPool[68] = luaj.a.w.k(encodedStrings[68]);
        stringPool[42] = luaj.a.w.k(encodedStrings[42]);
        stringPool[52] = luaj.a.w.k(encodedStrings[52]);
        stringPool[160] = luaj.a.w.k(encodedStrings[160]);
        stringPool[193] = luaj.a.w.k(encodedStrings[193]);
        stringPool[1] = luaj.a.w.k(encodedStrings[1]);
        stringPool[191] = luaj.a.w.k(encodedStrings[191]);
        stringPool[19] = luaj.a.w.k(encodedStrings[19]);
        stringPool[132] = luaj.a.w.k(encodedStrings[132]);
        stringPool[13] = luaj.a.w.k(encodedStrings[13]);
        stringPool[111] = luaj.a.w.k(encodedStrings[111]);
        stringPool[61] = luaj.a.w.k(encodedStrings[61]);
        stringPool[248] = luaj.a.w.k(encodedStrings[248]);
        stringPool[183] = luaj.a.w.k(encodedStrings[183]);
        stringPool[211] = luaj.a.w.k(encodedStrings[211]);
        stringPool[212] = luaj.a.w.k(encodedStrings[212]);
        stringPool[28] = luaj.a.w.k(encodedStrings[28]);
        stringPool[239] = luaj.a.w.k(encodedStrings[239]);
        stringPool[213] = luaj.a.w.k(encodedStrings[213]);
        stringPool[146] = luaj.a.w.k(encodedStrings[146]);
        stringPool[209] = luaj.a.w.k(encodedStrings[209]);
        stringPool[288] = luaj.a.w.k(encodedStrings[288]);
        stringPool[3] = luaj.a.w.k(encodedStrings[3]);
        stringPool[162] = luaj.a.w.k(encodedStrings[162]);
        stringPool[256] = luaj.a.w.k(encodedStrings[256]);
        stringPool[102] = luaj.a.w.k(encodedStrings[102]);
        stringPool[287] = luaj.a.w.k(encodedStrings[287]);
        stringPool[141] = luaj.a.w.k(encodedStrings[141]);
        stringPool[46] = luaj.a.w.k(encodedStrings[46]);
        stringPool[136] = luaj.a.w.k(encodedStrings[136]);
        stringPool[279] = luaj.a.w.k(encodedStrings[279]);
        stringPool[73] = luaj.a.w.k(encodedStrings[73]);
        stringPool[176] = luaj.a.w.k(encodedStrings[176]);
        stringPool[104] = luaj.a.w.k(encodedStrings[104]);
        stringPool[286] = luaj.a.w.k(encodedStrings[286]);
        stringPool[185] = luaj.a.w.k(encodedStrings[185]);
        stringPool[31] = luaj.a.w.k(encodedStrings[31]);
        stringPool[24] = luaj.a.w.k(encodedStrings[24]);
        stringPool[190] = luaj.a.w.k(encodedStrings[190]);
        stringPool[170] = luaj.a.w.k(encodedStrings[170]);
        stringPool[147] = luaj.a.w.k(encodedStrings[147]);
        stringPool[118] = luaj.a.w.k(encodedStrings[118]);
        stringPool[48] = luaj.a.w.k(encodedStrings[48]);
        stringPool[63] = luaj.a.w.k(encodedStrings[63]);
        stringPool[101] = luaj.a.w.k(encodedStrings[101]);
        stringPool[202] = luaj.a.w.k(encodedStrings[202]);
        stringPool[109] = luaj.a.w.k(encodedStrings[109]);
        stringPool[116] = luaj.a.w.k(encodedStrings[116]);
        stringPool[246] = luaj.a.w.k(encodedStrings[246]);
        stringPool[7] = luaj.a.w.k(encodedStrings[7]);
        stringPool[275] = luaj.a.w.k(encodedStrings[275]);
        stringPool[149] = luaj.a.w.k(encodedStrings[149]);
        stringPool[64] = luaj.a.w.k(encodedStrings[64]);
        stringPool[115] = luaj.a.w.k(encodedStrings[115]);
        stringPool[157] = luaj.a.w.k(encodedStrings[157]);
        stringPool[142] = luaj.a.w.k(encodedStrings[142]);
        stringPool[55] = luaj.a.w.k(encodedStrings[55]);
        stringPool[90] = luaj.a.w.k(encodedStrings[90]);
        stringPool[121] = luaj.a.w.k(encodedStrings[121]);
        stringPool[34] = luaj.a.w.k(encodedStrings[34]);
        stringPool[93] = luaj.a.w.k(encodedStrings[93]);
        stringPool[172] = luaj.a.w.k(encodedStrings[172]);
        stringPool[199] = luaj.a.w.k(encodedStrings[199]);
        stringPool[237] = luaj.a.w.k(encodedStrings[237]);
        stringPool[86] = luaj.a.w.k(encodedStrings[86]);
        stringPool[144] = luaj.a.w.k(encodedStrings[144]);
        stringPool[163] = luaj.a.w.k(encodedStrings[163]);
        stringPool[200] = luaj.a.w.k(encodedStrings[200]);
        stringPool[283] = luaj.a.w.k(encodedStrings[283]);
        stringPool[220] = luaj.a.w.k(encodedStrings[220]);
        stringPool[38] = luaj.a.w.k(encodedStrings[38]);
        stringPool[231] = luaj.a.w.k(encodedStrings[231]);
        stringPool[60] = luaj.a.w.k(encodedStrings[60]);
        stringPool[251] = luaj.a.w.k(encodedStrings[251]);
        stringPool[33] = luaj.a.w.k(encodedStrings[33]);
        stringPool[100] = luaj.a.w.k(encodedStrings[100]);
        stringPool[143] = luaj.a.w.k(encodedStrings[143]);
        stringPool[29] = luaj.a.w.k(encodedStrings[29]);
        stringPool[113] = luaj.a.w.k(encodedStrings[113]);
        stringPool[119] = luaj.a.w.k(encodedStrings[119]);
        stringPool[223] = luaj.a.w.k(encodedStrings[223]);
        stringPool[289] = luaj.a.w.k(encodedStrings[289]);
        stringPool[105] = luaj.a.w.k(encodedStrings[105]);
        stringPool[154] = luaj.a.w.k(encodedStrings[154]);
        stringPool[21] = luaj.a.w.k(encodedStrings[21]);
        stringPool[167] = luaj.a.w.k(encodedStrings[167]);
        stringPool[169] = luaj.a.w.k(encodedStrings[169]);
        stringPool[15] = luaj.a.w.k(encodedStrings[15]);
        stringPool[129] = luaj.a.w.k(encodedStrings[129]);
        stringPool[165] = luaj.a.w.k(encodedStrings[165]);
        stringPool[204] = luaj.a.w.k(encodedStrings[204]);
        stringPool[294] = luaj.a.w.k(encodedStrings[294]);
        stringPool[210] = luaj.a.w.k(encodedStrings[210]);
        stringPool[175] = luaj.a.w.k(encodedStrings[175]);
        stringPool[50] = luaj.a.w.k(encodedStrings[50]);
        stringPool[250] = luaj.a.w.k(encodedStrings[250]);
        stringPool[180] = luaj.a.w.k(encodedStrings[180]);
        stringPool[232] = luaj.a.w.k(encodedStrings[232]);
        stringPool[184] = luaj.a.w.k(encodedStrings[184]);
        stringPool[228] = luaj.a.w.k(encodedStrings[228]);
        stringPool[285] = luaj.a.w.k(encodedStrings[285]);
        stringPool[112] = luaj.a.w.k(encodedStrings[112]);
        stringPool[178] = luaj.a.w.k(encodedStrings[178]);
        stringPool[138] = luaj.a.w.k(encodedStrings[138]);
        stringPool[295] = luaj.a.w.k(encodedStrings[295]);
        stringPool[153] = luaj.a.w.k(encodedStrings[153]);
        stringPool[80] = luaj.a.w.k(encodedStrings[80]);
        stringPool[240] = luaj.a.w.k(encodedStrings[240]);
        stringPool[261] = luaj.a.w.k(encodedStrings[261]);
        stringPool[268] = luaj.a.w.k(encodedStrings[268]);
        stringPool[37] = luaj.a.w.k(encodedStrings[37]);
        stringPool[254] = luaj.a.w.k(encodedStrings[254]);
        stringPool[44] = luaj.a.w.k(encodedStrings[44]);
        stringPool[125] = luaj.a.w.k(encodedStrings[125]);
        stringPool[215] = luaj.a.w.k(encodedStrings[215]);
        stringPool[156] = luaj.a.w.k(encodedStrings[156]);
        stringPool[272] = luaj.a.w.k(encodedStrings[272]);
        stringPool[117] = luaj.a.w.k(encodedStrings[117]);
        stringPool[224] = luaj.a.w.k(encodedStrings[224]);
        stringPool[133] = luaj.a.w.k(encodedStrings[133]);
        stringPool[197] = luaj.a.w.k(encodedStrings[197]);
        stringPool[182] = luaj.a.w.k(encodedStrings[182]);
        stringPool[229] = luaj.a.w.k(encodedStrings[229]);
        stringPool[186] = luaj.a.w.k(encodedStrings[186]);
        stringPool[69] = luaj.a.w.k(encodedStrings[69]);
        stringPool[259] = luaj.a.w.k(encodedStrings[259]);
        stringPool[221] = luaj.a.w.k(encodedStrings[221]);
        stringPool[72] = luaj.a.w.k(encodedStrings[72]);
        stringPool[20] = luaj.a.w.k(encodedStrings[20]);
        stringPool[227] = luaj.a.w.k(encodedStrings[227]);
        stringPool[270] = luaj.a.w.k(encodedStrings[270]);
        stringPool[47] = luaj.a.w.k(encodedStrings[47]);
        stringPool[230] = luaj.a.w.k(encodedStrings[230]);
        stringPool[194] = luaj.a.w.k(encodedStrings[194]);
        stringPool[81] = luaj.a.w.k(encodedStrings[81]);
        stringPool[97] = luaj.a.w.k(encodedStrings[97]);
        stringPool[65] = luaj.a.w.k(encodedStrings[65]);
        stringPool[247] = luaj.a.w.k(encodedStrings[247]);
        stringPool[17] = luaj.a.w.k(encodedStrings[17]);
        stringPool[110] = luaj.a.w.k(encodedStrings[110]);
        stringPool[36] = luaj.a.w.k(encodedStrings[36]);
        stringPool[32] = luaj.a.w.k(encodedStrings[32]);
        stringPool[74] = luaj.a.w.k(encodedStrings[74]);
        stringPool[108] = luaj.a.w.k(encodedStrings[108]);
        stringPool[56] = luaj.a.w.k(encodedStrings[56]);
        stringPool[54] = luaj.a.w.k(encodedStrings[54]);
        stringPool[58] = luaj.a.w.k(encodedStrings[58]);
        stringPool[103] = luaj.a.w.k(encodedStrings[103]);
        stringPool[198] = luaj.a.w.k(encodedStrings[198]);
        stringPool[159] = luaj.a.w.k(encodedStrings[159]);
        stringPool[92] = luaj.a.w.k(encodedStrings[92]);
        stringPool[139] = luaj.a.w.k(encodedStrings[139]);
        stringPool[25] = luaj.a.w.k(encodedStrings[25]);
        stringPool[91] = luaj.a.w.k(encodedStrings[91]);
        stringPool[151] = luaj.a.w.k(encodedStrings[151]);
        stringPool[164] = luaj.a.w.k(encodedStrings[164]);
        stringPool[145] = luaj.a.w.k(encodedStrings[145]);
        stringPool[148] = luaj.a.w.k(encodedStrings[148]);
        stringPool[53] = luaj.a.w.k(encodedStrings[53]);
        stringPool[257] = luaj.a.w.k(encodedStrings[257]);
        stringPool[203] = luaj.a.w.k(encodedStrings[203]);
        stringPool[278] = luaj.a.w.k(encodedStrings[278]);
        stringPool[83] = luaj.a.w.k(encodedStrings[83]);
        stringPool[39] = luaj.a.w.k(encodedStrings[39]);
        stringPool[14] = luaj.a.w.k(encodedStrings[14]);
        stringPool[4] = luaj.a.w.k(encodedStrings[4]);
        stringPool[18] = luaj.a.w.k(encodedStrings[18]);
        stringPool[235] = luaj.a.w.k(encodedStrings[235]);
        stringPool[8] = luaj.a.w.k(encodedStrings[8]);
        stringPool[57] = luaj.a.w.k(encodedStrings[57]);
        stringPool[296] = luaj.a.w.k(encodedStrings[296]);
        stringPool[267] = luaj.a.w.k(encodedStrings[267]);
        stringPool[274] = luaj.a.w.k(encodedStrings[274]);
        stringPool[49] = luaj.a.w.k(encodedStrings[49]);
        stringPool[238] = luaj.a.w.k(encodedStrings[238]);
        stringPool[70] = luaj.a.w.k(encodedStrings[70]);
        stringPool[79] = luaj.a.w.k(encodedStrings[79]);
        stringPool[277] = luaj.a.w.k(encodedStrings[277]);
        stringPool[214] = luaj.a.w.k(encodedStrings[214]);
        stringPool[9] = luaj.a.w.k(encodedStrings[9]);
        stringPool[205] = luaj.a.w.k(encodedStrings[205]);
        stringPool[124] = luaj.a.w.k(encodedStrings[124]);
        stringPool[75] = luaj.a.w.k(encodedStrings[75]);
        stringPool[62] = luaj.a.w.k(encodedStrings[62]);
        stringPool[284] = luaj.a.w.k(encodedStrings[284]);
        stringPool[120] = luaj.a.w.k(encodedStrings[120]);
        stringPool[273] = luaj.a.w.k(encodedStrings[273]);
        stringPool[241] = luaj.a.w.k(encodedStrings[241]);
        stringPool[177] = luaj.a.w.k(encodedStrings[177]);
        stringPool[292] = luaj.a.w.k(encodedStrings[292]);
        stringPool[271] = luaj.a.w.k(encodedStrings[271]);
        stringPool[242] = luaj.a.w.k(encodedStrings[242]);
        stringPool[106] = luaj.a.w.k(encodedStrings[106]);
        stringPool[11] = luaj.a.w.k(encodedStrings[11]);
        stringPool[195] = luaj.a.w.k(encodedStrings[195]);
        stringPool[88] = luaj.a.w.k(encodedStrings[88]);
        stringPool[293] = luaj.a.w.k(encodedStrings[293]);
        stringPool[252] = luaj.a.w.k(encodedStrings[252]);
        stringPool[96] = luaj.a.w.k(encodedStrings[96]);
        stringPool[128] = luaj.a.w.k(encodedStrings[128]);
        stringPool[152] = luaj.a.w.k(encodedStrings[152]);
        stringPool[189] = luaj.a.w.k(encodedStrings[189]);
        stringPool[98] = luaj.a.w.k(encodedStrings[98]);
        stringPool[23] = luaj.a.w.k(encodedStrings[23]);
        stringPool[181] = luaj.a.w.k(encodedStrings[181]);
        stringPool[192] = luaj.a.w.k(encodedStrings[192]);
        stringPool[188] = luaj.a.w.k(encodedStrings[188]);
        stringPool[94] = luaj.a.w.k(encodedStrings[94]);
        stringPool[137] = luaj.a.w.k(encodedStrings[137]);
        stringPool[265] = luaj.a.w.k(encodedStrings[265]);
        stringPool[16] = luaj.a.w.k(encodedStrings[16]);
        stringPool[258] = luaj.a.w.k(encodedStrings[258]);
        stringPool[158] = luaj.a.w.k(encodedStrings[158]);
        stringPool[253] = luaj.a.w.k(encodedStrings[253]);
        stringPool[244] = luaj.a.w.k(encodedStrings[244]);
        stringPool[297] = luaj.a.w.k(encodedStrings[297]);
        stringPool[290] = luaj.a.w.k(encodedStrings[290]);
        stringPool[174] = luaj.a.w.k(encodedStrings[174]);
        stringPool[41] = luaj.a.w.k(encodedStrings[41]);
        stringPool[99] = luaj.a.w.k(encodedStrings[99]);
        stringPool[89] = luaj.a.w.k(encodedStrings[89]);
        stringPool[5] = luaj.a.w.k(encodedStrings[5]);
        stringPool[269] = luaj.a.w.k(encodedStrings[269]);
        stringPool[0] = luaj.a.w.k(encodedStrings[0]);
        stringPool[71] = luaj.a.w.k(encodedStrings[71]);
        stringPool[168] = luaj.a.w.k(encodedStrings[168]);
        stringPool[12] = luaj.a.w.k(encodedStrings[12]);
        stringPool[126] = luaj.a.w.k(encodedStrings[126]);
        stringPool[187] = luaj.a.w.k(encodedStrings[187]);
        stringPool[45] = luaj.a.w.k(encodedStrings[45]);
        stringPool[30] = luaj.a.w.k(encodedStrings[30]);
        stringPool[95] = luaj.a.w.k(encodedStrings[95]);
        stringPool[59] = luaj.a.w.k(encodedStrings[59]);
        stringPool[225] = luaj.a.w.k(encodedStrings[225]);
        stringPool[131] = luaj.a.w.k(encodedStrings[131]);
        stringPool[78] = luaj.a.w.k(encodedStrings[78]);
        stringPool[10] = luaj.a.w.k(encodedStrings[10]);
        stringPool[67] = luaj.a.w.k(encodedStrings[67]);
        stringPool[85] = luaj.a.w.k(encodedStrings[85]);
        stringPool[222] = luaj.a.w.k(encodedStrings[222]);
        stringPool[122] = luaj.a.w.k(encodedStrings[122]);
        stringPool[134] = luaj.a.w.k(encodedStrings[134]);
        stringPool[207] = luaj.a.w.k(encodedStrings[207]);
        stringPool[107] = luaj.a.w.k(encodedStrings[107]);
        stringPool[82] = luaj.a.w.k(encodedStrings[82]);
        stringPool[226] = luaj.a.w.k(encodedStrings[226]);
        stringPool[6] = luaj.a.w.k(encodedStrings[6]);
        stringPool[281] = luaj.a.w.k(encodedStrings[281]);
        stringPool[51] = luaj.a.w.k(encodedStrings[51]);
        stringPool[282] = luaj.a.w.k(encodedStrings[282]);
        stringPool[87] = luaj.a.w.k(encodedStrings[87]);
        stringPool[249] = luaj.a.w.k(encodedStrings[249]);
        stringPool[22] = luaj.a.w.k(encodedStrings[22]);
        stringPool[130] = luaj.a.w.k(encodedStrings[130]);
        stringPool[260] = luaj.a.w.k(encodedStrings[260]);
        stringPool[35] = luaj.a.w.k(encodedStrings[35]);
        stringPool[26] = luaj.a.w.k(encodedStrings[26]);
        stringPool[155] = luaj.a.w.k(encodedStrings[155]);
        stringPool[114] = luaj.a.w.k(encodedStrings[114]);
        stringPool[236] = luaj.a.w.k(encodedStrings[236]);
        stringPool[243] = luaj.a.w.k(encodedStrings[243]);
        stringPool[208] = luaj.a.w.k(encodedStrings[208]);
        stringPool[135] = luaj.a.w.k(encodedStrings[135]);
        stringPool[280] = luaj.a.w.k(encodedStrings[280]);
        stringPool[216] = luaj.a.w.k(encodedStrings[216]);
        stringPool[255] = luaj.a.w.k(encodedStrings[255]);
        stringPool[66] = luaj.a.w.k(encodedStrings[66]);
        // each line: value, mask
        opcodeMasks = new int[]{
                -509607936, -1,
                -403701520, -1048336,
                19922704, 268435440,
                144, 266338544,
                2097296, 266338544,
                16777360, 263196656,
                8388752, 262144240,
                10485904, 262144240,
                52490245, 268435455,
                -520093584, -1048336,
                -520093632, -1044496,
                -517996480, -1044496,
                -515899328, -1044496,
                -520093120, -1044496,
                -517995968, -1044496,
                -515898816, -1044496,
                23068782, 268435455,
                20971632, 267387120,
                118550544, 267448560,
                120647696, 267448560,
                -200216576, -59707392,
                -196022272, -42930176,
                52490480, 268435440,
                -176164783, -13,
                -176164799, -13,
                -176164784, -16,
                -176164800, -16,
                -176164768, -16,
                130023455, 266338431,
                130023440, 266338416,
                6291600, 267387120,
                2097328, 254804208,
                3145872, 254804208,
                3145872, 254804112,
                50331648, 267386880,
                54525952, 267386880,
                117378864, 268374000,
                127926352, 262144112,
                23068784, 267387120,
                -176164833, -1,
                30412703, 267390975,
                28315551, 267390975,
                32509855, 267390975,
                29364112, 267390960,
                27266960, 267390960,
                31461264, 267390960,
                52490241, 268435455,
                52490242, 268435455,
                52490243, 268435455,
                52490244, 268435455,
                52490240, 268435200,
                -251133952, -449,
                -251002880, -480,
                -250871808, -449,
                -250740736, -480,
                -251658240, -917984,
                109051920, 267390960,
                109051920, 267386992,
                109051984, 267390960,
                109051984, 267386992,
                26218399, 267390975,
                102764304, 267390960,
                102764432, 267390960,
                102764336, 267390960,
                102764400, 267390960,
                102764528, 267390960,
                102764368, 267390960,
                101715728, 267390960,
                101715856, 267390960,
                101715760, 267390960,
                103812880, 267390960,
                103813008, 267390960,
                103812912, 267390960,
                103812976, 267390960,
                103813104, 267390960,
                103812944, 267390960,
                101715824, 267390960,
                101715952, 267390960,
                101715792, 267390960,
                105910032, 267390960,
                105910160, 267390960,
                105910064, 267390960,
                108007184, 267390960,
                108007312, 267390960,
                108007216, 267390960,
                108007280, 267390960,
                108007408, 267390960,
                108007248, 267390960,
                106958608, 267390960,
                106958736, 267390960,
                106958640, 267390960,
                106958704, 267390960,
                106958832, 267390960,
                106958672, 267390960,
                105910128, 267390960,
                105910256, 267390960,
                105910096, 267390960,
                113184560, 268374000,
                113184688, 268374000,
                117378992, 268374000,
                -133166592, -28246017,
                113180784, 268374000,
                113181808, 268374000,
                113182832, 268374000,
                113183856, 268374000,
                110035056, 268374000,
                110036080, 268374000,
                110037104, 268374000,
                110038128, 268374000,
                112132208, 268374000,
                112133232, 268374000,
                112134256, 268374000,
                112135280, 268374000,
                117375088, 268374000,
                117376112, 268374000,
                117377136, 268374000,
                117378160, 268374000,
                114229360, 268374000,
                114230384, 268374000,
                114231408, 268374000,
                114232432, 268374000,
                116326512, 268374000,
                116327536, 268374000,
                116328560, 268374000,
                116329584, 268374000,
                112197744, 267390960,
                112198768, 267390960,
                112199792, 267390960,
                112200816, 267390960,
                109052016, 267390960,
                109053040, 267390960,
                109054064, 267390960,
                109055088, 267390960,
                111149168, 267390960,
                111150192, 267390960,
                111151216, 267390960,
                111152240, 267390960,
                116392048, 267390960,
                116393072, 267390960,
                116394096, 267390960,
                116395120, 267390960,
                113246320, 267390960,
                113247344, 267390960,
                113248368, 267390960,
                113249392, 267390960,
                115343472, 267390960,
                115344496, 267390960,
                115345520, 267390960,
                115346544, 267390960,
                109055920, 267390960,
                -251592704, -1024,
                117501968, 267448528,
                117502032, 267448528,
                117440528, 267387088,
                121634832, 267387088,
                117440592, 267387088,
                121634896, 267387088,
                122744848, 267448528,
                122683408, 267387088,
                122683600, 267387088,
                -129170176, -27263008,
                111149072, 266342384,
                111149072, 266338416,
                111149136, 266338416,
                111152944, 267390960,
                25169808, 267390960,
                4194448, 267387120,
                125890576, 267448560,
                125829136, 267387120,
                115343376, 266342384,
                115343376, 266338416,
                115343440, 266338416,
                115347248, 267390960,
                19922720, 268435440,
                -517996432, -1048336,
                -100663296, -33554432,
                19922736, 268435440,
                24055568, 268374000,
                208, 235929840,
                240, 235929840,
                -179245056, -42930176,
                16777344, 267387120,
                16777376, 267387120,
                16777408, 267387120,
                16777440, 267387120,
                18874496, 267387120,
                18874560, 267387120,
                20971648, 267387120,
                20971680, 267387120,
                20971712, 267387120,
                20971744, 267387120,
                23068800, 267448560,
                23068832, 267448560,
                23068864, 267448560,
                23068896, 267448560,
                18874528, 267448560,
                18874592, 267448560,
                16777296, 267390960,
                20971600, 267390960,
                18874448, 267390960,
                23068752, 267390960,
                86835204, 268374015,
                71303168, 240123904,
                67108864, 240123904,
                104857600, 240127984,
                100663296, 240127984,
                71303168, 206569488,
                67108864, 206569488,
                71303168, 240123904,
                104857600, 240123920,
                4194480, 240124144,
                176, 240127984,
                5243024, 240124144,
                5243024, 240124048,
                1048720, 240127984,
                1048720, 240127888,
                33554432, 266338304,
                0, 266338320,
                16, 266338448,
                35651584, 266338304,
                2097152, 266338320,
                2097168, 266338448,
                37748736, 266338304,
                4194304, 266338320,
                4194320, 266338448,
                39845888, 266338304,
                6291456, 266338320,
                6291472, 266338448,
                41943040, 266338304,
                8388608, 266338320,
                8388624, 266338448,
                44040192, 266338304,
                10485760, 266338320,
                10485776, 266338448,
                46137344, 266338304,
                12582912, 266338320,
                12582928, 266338448,
                48234496, 266338304,
                14680064, 266338320,
                14680080, 266338448,
                18936320, 263254528,
                18935808, 229699584,
                16777216, 263195903,
                51380224, 267386880,
                android.R.raw.loaderror, 267386896,
                17825808, 267387024,
                53477376, 267386880,
                19922944, 267386896,
                19922960, 267387024,
                55574528, 267386880,
                22020096, 267386896,
                22020112, 267387024,
                57671680, 267386880,
                24117248, 267386896,
                24117264, 267387024,
                58720256, 266338304,
                25165824, 266338320,
                25165840, 266338448,
                60817408, 267321344,
                27262976, 233770992,
                27262976, 233767008,
                27263008, 233767008,
                27263040, 233767008,
                27263072, 233770992,
                27263072, 233767008,
                62914560, 266338304,
                29360128, 266338320,
                29360144, 266338448,
                65011712, 266338304,
                31457280, 266338320,
                31457296, 266338448,
                100663312, 234881040,
                77398020, 268374015,
                72351744, 206569472,
                70254592, 225443840,
                68157440, 206569472,
                153944065, 268435455,
                153944066, 268435455,
                153944068, 268435455,
                153944072, 268435455,
                153944080, 268435455,
                153944096, 268435455,
                153944128, 268435455,
                153944192, 268435455,
                153944320, 268435455,
                153944576, 268435455,
                153945088, 268435455,
                153946112, 268435455,
                153948160, 268435455,
                153952256, 268435455,
                153960448, 268435455,
                153976832, 268435455,
                153944064, 268369920,
                142606336, 267386880,
                134217728, 235929600,
                146604033, 268435455,
                146604034, 268435455,
                146604036, 268435455,
                146604040, 268435455,
                146604048, 268435455,
                146604064, 268435455,
                146604096, 268435455,
                146604160, 268435455,
                146604288, 268435455,
                146604544, 268435455,
                146605056, 268435455,
                146606080, 268435455,
                146608128, 268435455,
                146612224, 268435455,
                146620416, 268435455,
                146636800, 268435455,
                146604032, 268369920,
                143654912, 261095424,
                135266304, 235929600,
                167772160, 234881024,
                251658240, 251658240,
                0, 0
        };
        // Built from pool references after the pool is filled, so every reference here reads a
        // slot that has already been assigned. Position i must stay aligned with pair i of
        // opcodeMasks: inserting or removing a template without its matching pair shifts every
        // later template onto the wrong bits. Repeated references, such as stringPool[249] and
        // stringPool[253] listed sixteen times each and stringPool[30] at several places, give one
        // operand layout to several pairs.
        opcodeTemplates = new String[]{
                stringPool[0], stringPool[1], stringPool[2], stringPool[3], stringPool[4],
                stringPool[5], stringPool[6], stringPool[7], stringPool[8], stringPool[9],
                stringPool[10], stringPool[11], stringPool[12], stringPool[13], stringPool[14],
                stringPool[15], stringPool[16], stringPool[17], stringPool[18], stringPool[19],
                stringPool[20], stringPool[21], stringPool[22], stringPool[23], stringPool[24],
                stringPool[23], stringPool[24],
                stringPool[25], stringPool[26], stringPool[27], stringPool[28], stringPool[29],
                stringPool[30], stringPool[31], stringPool[32], stringPool[33], stringPool[34],
                stringPool[35], stringPool[36], stringPool[37], stringPool[38], stringPool[39],
                stringPool[40], stringPool[41], stringPool[42], stringPool[43], stringPool[44],
                stringPool[45], stringPool[46], stringPool[47], stringPool[48], stringPool[49],
                stringPool[50], stringPool[51], stringPool[52], stringPool[53], stringPool[54],
                stringPool[55], stringPool[56], stringPool[57], stringPool[58], stringPool[59],
                stringPool[60], stringPool[61], stringPool[62], stringPool[63], stringPool[64],
                stringPool[65], stringPool[66], stringPool[67], stringPool[68], stringPool[69],
                stringPool[70], stringPool[71], stringPool[72], stringPool[73], stringPool[74],
                stringPool[75], stringPool[76], stringPool[77], stringPool[78], stringPool[79],
                stringPool[80], stringPool[81], stringPool[82], stringPool[83], stringPool[84],
                stringPool[85], stringPool[86], stringPool[87], stringPool[88], stringPool[89],
                stringPool[90], stringPool[91], stringPool[92], stringPool[93], stringPool[94],
                stringPool[95], stringPool[96], stringPool[97], stringPool[98], stringPool[99],
                stringPool[100], stringPool[101], stringPool[102], stringPool[103], stringPool[104],
                stringPool[105], stringPool[106], stringPool[107], stringPool[108], stringPool[109],
                stringPool[110], stringPool[111], stringPool[112], stringPool[113], stringPool[114],
                stringPool[115], stringPool[116], stringPool[117], stringPool[118], stringPool[119],
                stringPool[120], stringPool[121], stringPool[122], stringPool[123], stringPool[124],
                stringPool[125], stringPool[126], stringPool[127], stringPool[128], stringPool[129],
                stringPool[130], stringPool[131], stringPool[132], stringPool[133], stringPool[134],
                stringPool[135], stringPool[136], stringPool[137], stringPool[138], stringPool[139],
                stringPool[140], stringPool[141], stringPool[142], stringPool[143], stringPool[144],
                stringPool[145], stringPool[146], stringPool[147], stringPool[148], stringPool[149],
                stringPool[150], stringPool[151], stringPool[152], stringPool[153], stringPool[154],
                stringPool[155], stringPool[156], stringPool[157], stringPool[158], stringPool[159],
                stringPool[160], stringPool[161], stringPool[162], stringPool[163], stringPool[164],
                stringPool[165], stringPool[166], stringPool[167], stringPool[168], stringPool[169],
                stringPool[170], stringPool[171], stringPool[172], stringPool[173], stringPool[174],
                stringPool[175], stringPool[176], stringPool[177], stringPool[178], stringPool[179],
                stringPool[180], stringPool[181], stringPool[182], stringPool[183], stringPool[184],
                stringPool[185], stringPool[186], stringPool[187], stringPool[188], stringPool[189],
                stringPool[190], stringPool[191], stringPool[192], stringPool[193], stringPool[194],
                stringPool[195], stringPool[196], stringPool[197], stringPool[198], stringPool[199],
                stringPool[200], stringPool[201],
                stringPool[200], stringPool[201], stringPool[200], stringPool[201],
                stringPool[202], stringPool[202], stringPool[203], stringPool[203],
                stringPool[30], stringPool[204], stringPool[30], stringPool[204],
                stringPool[205], stringPool[205], stringPool[206],
                stringPool[207], stringPool[207], stringPool[208],
                stringPool[209], stringPool[209], stringPool[210],
                stringPool[211], stringPool[211], stringPool[212],
                stringPool[213], stringPool[213], stringPool[214],
                stringPool[215], stringPool[215], stringPool[216],
                stringPool[217], stringPool[217], stringPool[218],
                stringPool[219], stringPool[219], stringPool[220],
                stringPool[221], stringPool[222], stringPool[223],
                stringPool[224], stringPool[224], stringPool[225],
                stringPool[226], stringPool[226], stringPool[227],
                stringPool[228], stringPool[228], stringPool[229],
                stringPool[230], stringPool[230], stringPool[231],
                stringPool[232], stringPool[232], stringPool[233],
                stringPool[234], stringPool[235], stringPool[236], stringPool[237],
                stringPool[238], stringPool[239], stringPool[240],
                stringPool[241], stringPool[241], stringPool[242],
                stringPool[243], stringPool[243], stringPool[244],
                stringPool[30], stringPool[245], stringPool[246], stringPool[247], stringPool[248],
                stringPool[249], stringPool[249], stringPool[249], stringPool[249],
                stringPool[249], stringPool[249], stringPool[249], stringPool[249],
                stringPool[249], stringPool[249], stringPool[249], stringPool[249],
                stringPool[249], stringPool[249], stringPool[249], stringPool[249],
                stringPool[250], stringPool[251], stringPool[252],
                stringPool[253], stringPool[253], stringPool[253], stringPool[253],
                stringPool[253], stringPool[253], stringPool[253], stringPool[253],
                stringPool[253], stringPool[253], stringPool[253], stringPool[253],
                stringPool[253], stringPool[253], stringPool[253], stringPool[253],
                stringPool[254], stringPool[255], stringPool[256], stringPool[257], stringPool[258],
                stringPool[30]
        };
    }

    /**
     * Returns the text for encoding at address. ArmInstructionCodec.format and then
     * ArmSpecialTable.format get the first try, and a null from either means that it did not
     * handle the word. In the table path the word is matched against opcodeMasks and the chosen
     * template is expanded character by character; a hex note for a large operand and a suffix for
     * flagged forms may then follow. RuntimeException is thrown when no pair matches, or when a
     * template holds a directive or suffix letter not handled here. codec.bits and codec.width are
     * overwritten as scratch by each digit directive.
     */
    static String formatOperand(InstructionCodec codec, long address, int encoding) {
        String mnemonic = ArmInstructionCodec.format(codec, address, encoding, false);
        // A null here sends the word on to the next source; a non-null text from either delegate
        // is returned unchanged, and the table is never consulted.
        if (mnemonic == null) {
            mnemonic = ArmSpecialTable.format(codec, address, encoding, false);
            if (mnemonic == null) {
                // Local copies of the static tables for the scan. The loop below leaves
                // templateIndex at the first accepted pair, and that index also selects the
                // template.
                int[] maskPairs = opcodeMasks;
                String[] templates = opcodeTemplates;
                int templateIndex = 0;
                int templateCount = templates.length;
                while (true) {
                    if (templateIndex >= templateCount) {
                        // Reached only when the index runs past the template count without an
                        // accepted pair. The message carries the word in hex and its byte-reversed
                        // form, both upper-cased with Locale.US so that hex letters come out the
                        // same under any default locale.
                        throw new RuntimeException(
                                new StringBuilder(stringPool[285].toString()).append(Integer.toHexString(encoding).toUpperCase(Locale.US)).append(stringPool[261].toString()).append(Integer.toHexString(Integer.reverseBytes(encoding)).toUpperCase(Locale.US)).toString());
                    }
                    // Pair i occupies slot 2*i for the value and slot 2*i+1 for the mask. If
                    // opcodeMasks were shorter than twice the template count, this read would
                    // throw ArrayIndexOutOfBoundsException.
                    int mask = maskPairs[(templateIndex * 2) + 1];
                    int value = maskPairs[templateIndex * 2];
                    // unconditional encodings only match templates written for them, or the catch-all one
                    if ((encoding & mask) == value) {
                        // -268435456 is 0xF0000000, the top four bits. Example: 0xFA000000 masked
                        // with 0x0E000000 gives 0x0A000000, so the pair 0x0A000000/0x0E000000
                        // compares equal. Its mask leaves the top nibble unchecked, though, and
                        // the word's top nibble is 1111, so that pair is passed over. The pair
                        // 0xFA000000/0xFE000000 covers the nibble and is accepted. A 0, 0 pair is
                        // accepted for every word, whatever its top nibble.
                        if ((encoding & -268435456) != -268435456 || (mask & -268435456) == -268435456 || (mask == 0 && value == 0)) {
                            break;
                        }
                    }
                    templateIndex++;
                }
                // Addressing bits read once, for the 's'/'S' and 'B' directives. Bit 21 (0x200000)
                // requests writeback. In 's'/'S', bit 22 (0x400000) selects an immediate offset
                // rather than an index register. Bit 23 (0x800000) clear means the offset is
                // subtracted, and bit 24 (0x1000000) set means pre-indexed. In 'B' the same bit 23
                // acts as the sign bit of the 24-bit branch field.
                boolean writeback = (encoding & 2097152) != 0;
                boolean byteSized = (encoding & 4194304) != 0;
                boolean subtract = (encoding & 8388608) == 0;
                boolean preIndex = (encoding & 16777216) != 0;
                // Set by the 'P' and 'a' directives from formatMemoryOperand's return value. It is
                // used only for the closing hex note, and only when operandValue did not already
                // trigger that note.
                long addressField = 0;
                // The last numeric operand printed, kept for the hex note after the loop.
                // Directives that print no number leave the previous value in place, so when a
                // template has several numeric operands, the last one decides the note.
                int operandValue = 0;
                StringBuilder buffer = new StringBuilder();
                // 16 lies outside the register range 0 to 15, so the first register marked u, or
                // U, can never look like a repeat. Each marker kind keeps its own last register,
                // and the two are checked independently.
                int previousRegister = 16;
                int lastRegister = 16;
                // Set when a register or addressing combination is printed that the checks below
                // mark. It never stops the output; after the loop it only adds the stringPool[287]
                // suffix.
                boolean unpredictable = false;
                // The template paired with the accepted pair. Its directives decide which bit
                // fields become text, so the same word can read differently if the order of the
                // pairs changes.
                String pattern = templates[templateIndex];
                int patternLength = pattern.length();
                // cursor is advanced both by this loop and inside directive handling. The
                // directive handling consumes the directive letter, any bit-range spec, the
                // suffix, and any literal or choice table that follows.
                for (int cursor = 0; cursor < patternLength; cursor++) {
                    char current = InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                    if (current != '%') {
                        // Characters outside directives go through
                        // InstructionCodec.appendCharIfSet instead of a direct append.
                        InstructionCodec.appendCharIfSet(buffer, current);
                    } else {
                        // Step past the '%' so that spec holds the directive letter. A second '%'
                        // prints a literal percent sign.
                        cursor++;
                        char spec = InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                        switch (spec) {
                            case '%':
                                buffer.append('%');
                                break;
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
                                // A digit starts a bit-range spec.
                                // InstructionCodec.extractBitRanges parses it from cursor, leaves
                                // the field's value in codec.bits and its bit count in
                                // codec.width, and returns the position of the suffix character.
                                // That suffix decides how the field is printed and which
                                // characters after it still belong to the directive.
                                cursor = InstructionCodec.extractBitRanges(pattern, patternLength, cursor, encoding, codec);
                                int field = codec.bits;
                                int fieldWidth = codec.width;
                                char suffix = InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                                switch (suffix) {
                                    case '\'': {
                                        cursor++;
                                        char literal = InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                                        // An all-ones field prints the literal character after the
                                        // quote: width 1 needs field 1, and width 2 needs field 3.
                                        // Any other field prints nothing, and in either case the
                                        // literal is consumed so that it is never printed as plain
                                        // template text.
                                        if (field == (1 << fieldWidth) - 1) {
                                            InstructionCodec.appendCharIfSet(buffer, literal);
                                        }
                                        break;
                                    }
                                    case '?':
                                        // The suffix is followed by a table of 2^width characters,
                                        // listed from the highest field value down. The pick sits
                                        // at cursor + 2^width - field. With width 1 the table
                                        // occupies cursor+1 and cursor+2, so field 1 takes
                                        // cursor+1 and field 0 takes cursor+2. The cursor then
                                        // jumps to the last table character, and the loop's
                                        // increment moves past it.
                                        InstructionCodec.appendCharIfSet(buffer, InstructionCodec.charAtOrNul(pattern, patternLength, (1 << fieldWidth) + cursor - field));
                                        cursor += 1 << fieldWidth;
                                        InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                                        break;
                                    case 'R':
                                        // Register 15 in an R field is flagged, then falls through
                                        // and is printed like any other register.
                                        if (field == 15) {
                                            unpredictable = true;
                                        }
                                        // fall through
                                    case 'T':
                                    case 'r':
                                        // T prints the register one above the field, the second
                                        // register of a pair: field 4 prints registerNames[5].
                                        // assembleOperand stores one less for the same suffix, so
                                        // the two directions stay inverse.
                                        if (suffix == 'T') {
                                            field++;
                                        }
                                        // A following u compares this register with the previous u
                                        // register and flags a repeat, then records this register.
                                        // A following U does the same with its own tracker. Both
                                        // markers are consumed here, so they never reach the
                                        // output.
                                        if (InstructionCodec.charAtOrNul(pattern, patternLength, cursor + 1) == 'u') {
                                            cursor++;
                                            InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                                            if (previousRegister == field) {
                                                unpredictable = true;
                                            }
                                            previousRegister = field;
                                        }
                                        if (InstructionCodec.charAtOrNul(pattern, patternLength, cursor + 1) == 'U') {
                                            cursor++;
                                            InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                                            if (lastRegister == field) {
                                                unpredictable = true;
                                            }
                                            lastRegister = field;
                                        }
                                        buffer.append(InstructionCodec.registerNames[field]);
                                        break;
                                    case 'W':
                                        // The field holds the value minus one: field 4 prints 5,
                                        // and operandValue becomes 5 for the hex note.
                                        // assembleOperand subtracts one when reading the same
                                        // suffix.
                                        buffer.append(field + 1);
                                        operandValue = field + 1;
                                        break;
                                    case 'X':
                                        // Only the low four bits are shown, as one upper-case hex
                                        // digit: field 10 prints A. operandValue keeps the whole
                                        // field, though.
                                        buffer.append(Integer.toHexString(field & 15).toUpperCase(Locale.US));
                                        operandValue = field;
                                        break;
                                    case '`': {
                                        cursor++;
                                        char literal = InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                                        // The mirror of the quote suffix: the literal after the
                                        // backquote is printed only when the field is zero, and it
                                        // is consumed either way.
                                        if (field == 0) {
                                            InstructionCodec.appendCharIfSet(buffer, literal);
                                        }
                                        break;
                                    }
                                    case 'b':
                                        // The field counts bytes and is shown in bits: field 3
                                        // prints 24, which also becomes operandValue.
                                        buffer.append(field * 8);
                                        operandValue = field * 8;
                                        break;
                                    case 'd':
                                        buffer.append(field);
                                        operandValue = field;
                                        break;
                                    case 'x':
                                        // Prints the stringPool[295] prefix and the field as eight
                                        // hex digits. When the whole word, ignoring its top nibble
                                        // (268435455 is 0x0FFFFFFF), equals 0x0FF00000 or
                                        // 0x0FF00001, a suffix from stringPool[296] or
                                        // stringPool[297] is added. operandValue is not changed
                                        // here.
                                        buffer.append(stringPool[295].toString());
                                        HexFormatter.appendHex(buffer, 8, field);
                                        if ((encoding & 268435455) == 267386880) {
                                            buffer.append(stringPool[296].toString());
                                        } else if ((encoding & 268435455) == 267386881) {
                                            buffer.append(stringPool[297].toString());
                                        }
                                        break;
                                    default:
                                        // An unknown suffix means the template table and this
                                        // switch disagree. The message names the suffix, the
                                        // template index, the cursor position and the template
                                        // text, so the faulty entry can be found.
                                        throw new RuntimeException(new StringBuilder(stringPool[294].toString()).append(suffix).append(stringPool[260].toString()).append(templateIndex).append(stringPool[261].toString()).append(cursor).append(stringPool[262].toString()).append(pattern).append(stringPool[263].toString()).toString());
                                }
                                break;
                            }
                            case 'B': {
                                // Bit 23 is the sign of the 24-bit offset; when it is set, adding
                                // 0xFF000000 (-16777216) sign-extends the field before the shift.
                                // Java binds + tighter than <<, so the sum is shifted left by two,
                                // and then address + 8 is added as a long. Example: field 0xFFFFFE
                                // with bit 23 set gives 0xFFFFFFFE, which is -2, shifted to -8, so
                                // the target equals address. Bit 24 adds 2 for a halfword-aligned
                                // target.
                                int signExtension = 0;
                                if (!subtract) {
                                    signExtension = -16777216;
                                }
                                long target = (signExtension + (encoding & 16777215) << 2) + address + 8L;
                                if ((encoding & 16777216) != 0) {
                                    target += 2L;
                                }
                                // Only the distance from address is passed on; appendDisplacement
                                // decides how that distance is shown.
                                InstructionCodec.appendDisplacement(buffer, address, target - address);
                                break;
                            }
                            case 'C':
                                // 33554944 is 0x2000200: bit 25 clear with bit 9 set selects the
                                // selector form, and any other combination selects the flag form.
                                // The selector packs bits 16-19 and bit 22 (5177344 is 0x4F0000,
                                // shifted down 16) into bits 0-3 and bit 6. It packs bits 8-9
                                // (768, shifted down 4) into bits 4-5.
                                if ((encoding & 33554944) == 512) {
                                    InstructionCodec.appendCondition(buffer, ((encoding & 5177344) >> 16) | ((encoding & 768) >> 4));
                                } else {
                                    // Flag form: S or C from bit 22, then the stringPool[273]
                                    // text, then a lower-case f, s, x and c for bits 19, 18, 17
                                    // and 16, in that order and each only when set.
                                    // assembleOperand reads the same flags back in upper case and
                                    // in the same order.
                                    buffer.append(((encoding & 4194304) != 0) ? 'S' : 'C').append(stringPool[273].toString());
                                    if ((encoding & 524288) != 0) {
                                        buffer.append('f');
                                    }
                                    if ((encoding & 262144) != 0) {
                                        buffer.append('s');
                                    }
                                    if ((encoding & 131072) != 0) {
                                        buffer.append('x');
                                    }
                                    if ((encoding & 65536) != 0) {
                                        buffer.append('c');
                                    }
                                }
                                break;
                            case 'E': {
                                // msb comes from bits 16-20 (2031616 is 0x1F0000) and lsb from
                                // bits 7-11 (3968 is 0xF80). With msb 7 and lsb 4 the width is 4,
                                // and the output is #4, the stringPool[266] separator, then 4.
                                // When msb is below lsb the width is zero or negative, and the raw
                                // lsb and msb are printed in the stringPool[298] form instead.
                                int msb = (encoding & 2031616) >> 16;
                                int lsb = (encoding & 3968) >> 7;
                                int width = (msb - lsb) + 1;
                                if (width > 0) {
                                    buffer.append('#').append(lsb).append(stringPool[266].toString()).append(width);
                                } else {
                                    buffer.append(stringPool[298].toString()).append(lsb).append(':').append(msb).append('>');
                                }
                                break;
                            }
                            case 'P':
                                // Gives the same address text as 'a', but with bit 24 forced on,
                                // so the operand always prints as pre-indexed whatever the word
                                // holds. The returned immediate feeds the hex note.
                                addressField = formatMemoryOperand(buffer, address, encoding | 16777216);
                                break;
                            case 'R':
                                // Prints the selector built exactly as in the 'C' selector form,
                                // but without first testing bits 25 and 9.
                                InstructionCodec.appendCondition(buffer, ((encoding & 5177344) >> 16) | ((encoding & 768) >> 4));
                                break;
                            case 'U':
                                // When bits 4-7 equal 6 (0x60), the low nibble is an option value:
                                // 15 prints stringPool[293], and any other value prints as #n.
                                // Otherwise the low nibble names a coprocessor register through
                                // appendCoprocRegister. assembleOperand makes the same 0x60 test
                                // on the word it is building.
                                if ((encoding & 240) == 96) {
                                    switch (encoding & 15) {
                                        case 15:
                                            buffer.append(stringPool[293].toString());
                                            break;
                                        default:
                                            buffer.append('#').append(encoding & 15);
                                            break;
                                    }
                                } else {
                                    InstructionCodec.appendCoprocRegister(buffer, encoding & 15);
                                }
                                break;
                            case 'V':
                                // A 16-bit immediate split across the word: bits 16-19 move down
                                // to bits 12-15 and join bits 0-11. A word with 1 in bits 16-19
                                // and 0x234 in bits 0-11 gives 0x1234, printed as #4660. Because
                                // that exceeds 32, it also triggers the hex note.
                                operandValue = (encoding & 4095) | ((encoding & 983040) >> 4);
                                buffer.append('#').append(operandValue);
                                break;
                            case 'a':
                                addressField = formatMemoryOperand(buffer, address, encoding);
                                break;
                            case 'b':
                                // Sign-extends the 24-bit field by flipping and then subtracting
                                // bit 23, multiplies it by four and adds 8. Field 0xFFFFFF becomes
                                // -1, which gives a displacement of -4 + 8 = 4; field 0 gives 8.
                                // Unlike 'B', no halfword bit is added.
                                InstructionCodec.appendDisplacement(buffer, address,
                                        ((((encoding & 16777215) ^ 8388608) - 8388608) * 4) + 8);
                                break;
                            case 'c':
                                // Prints the condition name from operandNames, indexed by the top
                                // nibble. Nibble 14 is left unprinted, and assembleOperand stores
                                // 14 for names beyond index 15.
                                if ((encoding >> 28 & 15) != 14) {
                                    buffer.append(InstructionCodec.operandNames[(encoding >> 28) & 15]);
                                }
                                break;
                            case 'e':
                                // A 16-bit value: bits 8-19 (1048320 is 0xFFF00) shifted down four
                                // sit above bits 0-3. A word with 0x123 in bits 8-19 and 4 in bits
                                // 0-3 prints 4660 (0x1234).
                                operandValue = ((encoding & 1048320) >> 4) | (encoding & 15);
                                buffer.append(operandValue);
                                break;
                            case 'm': {
                                // needComma records whether any register has been printed. It is
                                // still false at the end only for an empty list, which prints {}
                                // and is flagged.
                                boolean needComma = false;
                                buffer.append('{');
                                for (int reg = 0; reg < 16; reg++) {
                                    if ((encoding & (1 << reg)) != 0) {
                                        // three or more consecutive registers collapse into a range
                                        if (reg >= 2 && reg <= 12 && (encoding & (1 << reg - 2)) != 0 && (encoding & (1 << reg - 1)) != 0) {
                                            // Cuts the separator and name printed for reg-1 and
                                            // puts a dash in their place, so a run grows one
                                            // register at a time. For bits 0-3: register 0 is
                                            // printed, and register 1 follows a comma. At register
                                            // 2 the comma and the name of register 1 are cut for a
                                            // dash. At register 3 the dash and the name of
                                            // register 2 are cut again, leaving one range from 0
                                            // to 3. Registers above 12 never extend a run, because
                                            // the test stops at 12.
                                            buffer.setLength(buffer.length() - 1 - InstructionCodec.registerNames[reg - 1].length());
                                            buffer.append('-');
                                        } else if (needComma) {
                                            buffer.append(',');
                                        }
                                        needComma = true;
                                        buffer.append(InstructionCodec.registerNames[reg]);
                                    }
                                }
                                buffer.append('}');
                                if (!needComma) {
                                    unpredictable = true;
                                }
                                break;
                            }
                            case 'o':
                                if ((encoding & 33554432) != 0) {
                                    // Bit 25 selects a rotated immediate: an 8-bit constant
                                    // rotated right by twice bits 8-11. (3840 is 0xF00, shifted
                                    // down 7 rather than 8, which doubles the field.) Rotation 0
                                    // works because Java masks a shift count of 32 to 0, so both
                                    // halves become the constant itself. Constant 1 with rotation
                                    // 2 gives 0x40000000.
                                    int rotation = (encoding & 3840) >> 7;
                                    int constant = encoding & 255;
                                    operandValue = (constant << 32 - rotation | constant >> rotation) & ~0;
                                    // the rotation the value would be encoded with; a different one is shown explicitly
                                    int canonicalRotation;
                                    // Finds the smallest even left rotation that brings the value
                                    // to 255 or less. For 0x40000000 the value is still large at
                                    // 0; at 2 the left shift overflows to 0 and the right shift
                                    // leaves 1, so the loop stops at 2. That equals the encoded
                                    // rotation, so #1073741824 is printed. Constant 4 with
                                    // rotation 2 gives value 1, which already fits at 0, so the
                                    // explicit form #4, stringPool[265], 2 is printed instead.
                                    for (canonicalRotation = 0; canonicalRotation < 32 && (operandValue << canonicalRotation | operandValue >> 32 - canonicalRotation) > 255; canonicalRotation += 2) {
                                    }
                                    if (canonicalRotation != rotation) {
                                        buffer.append('#').append(constant).append(stringPool[265].toString()).append(rotation);
                                    } else {
                                        buffer.append('#').append(operandValue);
                                    }
                                } else {
                                    // Without bit 25 the operand is a register with its shift,
                                    // printed by appendRegisterOperand with the flag true;
                                    // operandValue is left as it was.
                                    InstructionCodec.appendRegisterOperand(buffer, encoding, true);
                                }
                                break;
                            case 'p':
                                // P is added only when bits 12-15 (61440 is 0xF000) are all ones.
                                // assembleOperand sets those four bits when it reads P.
                                if ((encoding & 61440) == 61440) {
                                    buffer.append('P');
                                }
                                break;
                            case 'q':
                                InstructionCodec.appendRegisterOperand(buffer, encoding, false);
                                break;
                            case 't':
                                // T appears when bit 21 is set and bit 24 is clear: 18874368 is
                                // 0x1200000, compared with 0x200000. A pre-indexed word with bit
                                // 21 prints no T.
                                if ((encoding & 18874368) == 2097152) {
                                    buffer.append('T');
                                }
                                break;
                            case 's':
                            case 'S': {
                                boolean plusSign = (spec == 'S');
                                // An 8-bit offset split between bits 8-11 and bits 0-3: 0xA in
                                // bits 8-11 and 5 in bits 0-3 give 0xA5, which is 165. Directive
                                // 'S' never sets the flag in the tests below that check plusSign;
                                // directive 's' does.
                                int offset = (encoding & 3840) >> 4 | encoding & 15;
                                // Bit 22 together with base bits 16-19 all ones (5177344 is
                                // 0x4F0000) is the PC-relative immediate form. A pre-indexed,
                                // added zero offset prints only stringPool[291]. Otherwise the
                                // signed offset sits between stringPool[289] and stringPool[290].
                                // The displacement passed on is the signed offset plus 8, so an
                                // added 16 yields 24 at any address.
                                if ((encoding & 5177344) == 5177344) {
                                    if (preIndex) {
                                        if (offset == 0 && !subtract) {
                                            buffer.append(stringPool[291].toString());
                                        } else {
                                            buffer.append(stringPool[289].toString());
                                            if (subtract) {
                                                buffer.append('-');
                                            }
                                            buffer.append(offset).append(stringPool[290].toString());
                                        }
                                        if (subtract) {
                                            offset = -offset;
                                        }
                                        offset += 8;
                                        InstructionCodec.appendDisplacement(buffer, address, offset);
                                    } else {
                                        // The post-indexed PC-relative form prints stringPool[292]
                                        // and the signed offset, with no resolved target; under
                                        // 's' this form is flagged.
                                        buffer.append(stringPool[292].toString());
                                        if (subtract) {
                                            buffer.append('-');
                                        }
                                        buffer.append(offset);
                                        if (!plusSign) {
                                            unpredictable = true;
                                        }
                                    }
                                } else {
                                    // The general form opens with [ and the base register taken
                                    // from bits 16-19.
                                    buffer.append('[').append(InstructionCodec.registerNames[(encoding >> 16) & 15]);
                                    if (preIndex) {
                                        if (byteSized) {
                                            // With bit 22 the offset is immediate. It is omitted
                                            // when it is an added zero without writeback, so the
                                            // text is just the base in brackets. Subtraction,
                                            // writeback or a nonzero value prints stringPool[264]
                                            // and the signed offset.
                                            if (writeback || subtract || offset != 0) {
                                                buffer.append(stringPool[264].toString());
                                                if (subtract) {
                                                    buffer.append('-');
                                                }
                                                buffer.append(offset);
                                            }
                                            if (subtract) {
                                                offset = -offset;
                                            }
                                        } else {
                                            // Without bit 22, bits 0-3 name an index register
                                            // after stringPool[267], preceded by a minus when
                                            // subtracting. Under 's' with writeback, an index
                                            // equal to the register in bits 12-15 is flagged.
                                            // offset is reset to operandValue so that the
                                            // assignment after the bracket leaves the hex note
                                            // unchanged.
                                            buffer.append(stringPool[267].toString());
                                            if (subtract) {
                                                buffer.append('-');
                                            }
                                            buffer.append(InstructionCodec.registerNames[encoding & 15]);
                                            if (!plusSign && writeback && (encoding & 15) == ((encoding >> 12) & 15)) {
                                                unpredictable = true;
                                            }
                                            offset = operandValue;
                                        }
                                        buffer.append(']');
                                        if (writeback) {
                                            buffer.append('!');
                                        }
                                        // The signed immediate, or the unchanged earlier value,
                                        // becomes the candidate for the hex note. A subtracted 40
                                        // yields -40, which lies below -16 and is shown.
                                        operandValue = offset;
                                    } else {
                                        // Post-indexed: an immediate follows stringPool[283], and
                                        // its signed value is kept for the hex note; otherwise an
                                        // index register follows stringPool[284].
                                        if (byteSized) {
                                            buffer.append(stringPool[283].toString());
                                            if (subtract) {
                                                buffer.append('-');
                                            }
                                            buffer.append(offset);
                                            if (subtract) {
                                                offset = -offset;
                                            }
                                            operandValue = offset;
                                        } else {
                                            buffer.append(stringPool[284].toString());
                                            if (subtract) {
                                                buffer.append('-');
                                            }
                                            buffer.append(InstructionCodec.registerNames[encoding & 15]);
                                            // Under 's', a post-indexed index register equal to
                                            // the register in bits 12-15 is flagged.
                                            if (!plusSign && (encoding & 15) == ((encoding >> 12) & 15)) {
                                                unpredictable = true;
                                            }
                                        }
                                        // Under 's', post-indexing with the writeback bit set is
                                        // flagged, and so is a register index of 15.
                                        if (!plusSign) {
                                            if (writeback || (!byteSized && ((encoding & 15) == 15))) {
                                                unpredictable = true;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            default:
                                // An unknown directive letter means the table and this switch
                                // disagree. It is reported with the template index, the cursor and
                                // the template text.
                                throw new RuntimeException(
                                        new StringBuilder(stringPool[288].toString()).append(spec).append(stringPool[260].toString()).append(templateIndex)
                                                .append(stringPool[261].toString()).append(cursor).append(stringPool[262].toString()).append(pattern)
                                                .append(stringPool[263].toString()).toString());
                        }
                    }
                }
                // Hex note: an operandValue outside -16 to 32 takes priority and is shown after
                // stringPool[286] in upper-case hex, for example 100 as 64 and -20 as FFFFFFEC.
                // Only when operandValue is in range is addressField, the memory immediate,
                // checked the same way; 4095, for example, shows as FFF.
                if (operandValue > 32 || operandValue < -16) {
                    buffer.append(stringPool[286].toString()).append(Integer.toHexString(operandValue).toUpperCase(Locale.US));
                } else if (addressField > 32 || addressField < -16) {
                    buffer.append(stringPool[286].toString()).append(Long.toHexString(addressField).toUpperCase(Locale.US));
                }
                if (unpredictable) {
                    // The suffix for flagged forms always goes last, after any hex note.
                    buffer.append(stringPool[287].toString());
                }
                mnemonic = buffer.toString();
            }
        }
        return mnemonic;
    }

    /**
     * Returns the word for line at address, or -1 when nothing accepts the line.
     * ArmInstructionCodec.encode and ArmSpecialTable.encode get the first try, with flags, and the
     * table is used only when both return -1. Every template with a nonzero mask is then tried in
     * table order from a reset scanner. An attempt fails by breaking out of the parse label or
     * through a CodecError. The first attempt that reaches the end of its template with a word
     * that fits its pair and is unclaimed by an earlier pair wins. An unknown directive or suffix
     * letter throws RuntimeException.
     */
    static int assembleOperand(InstructionCodec codec, long address, String line, int flags) {
        TextScanner reader = new TextScanner(line);
        // The scanner is stored on codec before the delegates run, and this same scanner is reused
        // for every template attempt below.
        codec.tokenReader = reader;
        int result = ArmInstructionCodec.encode(codec, address, line, false, flags);
        // -1 means the delegate did not take the line; any other value, including one from
        // ArmSpecialTable, is returned without consulting the table.
        if (result == -1) {
            result = ArmSpecialTable.encode(codec, address, line, false, flags);
            if (result == -1) {
                int[] maskPairs = opcodeMasks;
                String[] templates = opcodeTemplates;
                int templateCount = templates.length;
                for (int templateIndex = 0; templateIndex < templateCount; templateIndex++) {
                    // Each attempt starts from the pair's value, so the fixed opcode bits are
                    // already in place and the directives only OR operand bits in. If the attempt
                    // fails early, result therefore holds at least the value, and that is what
                    // tokenEnd may record.
                    result = maskPairs[templateIndex * 2];
                    // Rewind the scanner so that every template reads the line from its start.
                    reader.reset();
                    String pattern = templates[templateIndex];
                    int mask = maskPairs[templateIndex * 2 + 1];
                    // A zero mask, like the trailing 0, 0 catch-all, would accept any word, so
                    // such templates are never used for assembly even though formatOperand can
                    // print through them.
                    if (mask == 0) {
                        continue;
                    }
                    // position of an operand that was read but does not fit its field
                    int templateFlags = -1;
                    int patternLength = pattern.length();
                    try {
                        parse:
                        for (int cursor = 0; ; cursor++) {
                            if (cursor < patternLength) {
                                int current = InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                                // A run of blank or control characters in the template collapses
                                // to one space. That space is then matched against the input by
                                // the plain-character path below.
                                if (current <= 32) {
                                    current = 32;
                                    while (cursor < patternLength && InstructionCodec.charAtOrNul(pattern, patternLength, cursor + 1) <= 32) {
                                        cursor++;
                                    }
                                }
                                if (current == '%') {
                                    cursor++;
                                    char spec = InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                                    switch (spec) {
                                        case '%':
                                            if (!reader.accept(spec)) {
                                                break parse;
                                            }
                                            break;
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
                                            // Digit directives: the word is first placed in
                                            // codec.bits. The call with -1 finds the end of the
                                            // bit-range spec and sets codec.width, leaving in
                                            // codec.bits the word with this field all ones. Each
                                            // branch below calls parseBitRangesChecked again from
                                            // cursor with the parsed value and copies codec.bits
                                            // back into result.
                                            codec.bits = result;
                                            int end = InstructionCodec.parseBitRangesChecked(pattern, patternLength, cursor, codec, -1);
                                            int bitWidth = codec.width;
                                            char suffix = InstructionCodec.charAtOrNul(pattern, patternLength, end);
                                            switch (suffix) {
                                                case '\'':
                                                case '`': {
                                                    // the field is set to all ones when the literal is present (') or absent (`)
                                                    boolean expected = suffix == '\'';
                                                    cursor = end + 1;
                                                    char literal = InstructionCodec.charAtOrNul(pattern, patternLength, cursor);
                                                    end = cursor;
                                                    // Before the literal is read, some inputs are pushed
                                                    // back. For E, a match of stringPool[276] is undone
                                                    // by two characters and the field stays clear. For
                                                    // L, a match of stringPool[277] is undone by three
                                                    // characters and the literal test still runs. A
                                                    // match of stringPool[278] to stringPool[280] is
                                                    // undone by two characters and leaves the field
                                                    // clear.
                                                    if (literal == 'E') {
                                                        if (reader.matchLiteral(stringPool[276])) {
                                                            reader.position -= 2;
                                                            break;
                                                        }
                                                    } else if (literal == 'L') {
                                                        if (reader.matchLiteral(stringPool[277])) {
                                                            reader.position -= 3;
                                                        } else if (reader.matchLiteral(stringPool[278])
                                                                || reader.matchLiteral(stringPool[279])
                                                                || reader.matchLiteral(stringPool[280])) {
                                                            reader.position -= 2;
                                                            break;
                                                        }
                                                    }
                                                    // A quote sets the field when the literal is
                                                    // present, and a backquote sets it when the literal
                                                    // is absent; otherwise result keeps the field clear.
                                                    // This matches the formatter's rules for the same
                                                    // two suffixes.
                                                    if (reader.accept(literal) == expected) {
                                                        result = codec.bits;
                                                    }
                                                    break;
                                                }
                                                case '?': {
                                                    // Reads one input character and finds its place in
                                                    // the choice table: choice k sits at end + 2^width -
                                                    // k, the same layout formatOperand reads. With width
                                                    // 1, the character at end+2 gives 0 and the one at
                                                    // end+1 gives 1. No match rejects the template.
                                                    // After the choice is stored, end skips past the
                                                    // table.
                                                    char wanted = reader.next();
                                                    int choice = 0;
                                                    int choices = 1 << bitWidth;
                                                    while (true) {
                                                        if (choice >= choices) {
                                                            choice = -1;
                                                            break;
                                                        }
                                                        if (InstructionCodec.charAtOrNul(pattern, patternLength, end + choices - choice) == wanted) {
                                                            break;
                                                        }
                                                        choice++;
                                                    }
                                                    if (choice == -1) {
                                                        break parse;
                                                    }
                                                    codec.bits = result;
                                                    InstructionCodec.parseBitRangesChecked(pattern, patternLength, cursor, codec, choice);
                                                    result = codec.bits;
                                                    end += 1 << bitWidth;
                                                    break;
                                                }
                                                case 'R':
                                                case 'T':
                                                case 'r': {
                                                    // Gets the register name's index in registerNames,
                                                    // or -1, which rejects the template. T stores the
                                                    // name minus one, the inverse of the formatter's
                                                    // plus one. The u and U markers are only skipped
                                                    // here; the repeat checks exist only when
                                                    // formatting.
                                                    int reg = reader.matchAnyOf(InstructionCodec.registerNames);
                                                    if (reg == -1) {
                                                        break parse;
                                                    }
                                                    if (suffix == 'T') {
                                                        reg--;
                                                    }
                                                    if (InstructionCodec.charAtOrNul(pattern, patternLength, end + 1) == 'u') {
                                                        end++;
                                                    }
                                                    if (InstructionCodec.charAtOrNul(pattern, patternLength, end + 1) == 'U') {
                                                        end++;
                                                    }
                                                    codec.bits = result;
                                                    InstructionCodec.parseBitRangesChecked(pattern, patternLength, cursor, codec, reg);
                                                    result = codec.bits;
                                                    break;
                                                }
                                                case 'W': {
                                                    // The field stores the number minus one. With a
                                                    // 5-bit field, 32 stores 31, while 33 would need 32
                                                    // and sets templateFlags. The range check runs after
                                                    // parseBitRangesChecked has already stored the
                                                    // value.
                                                    int number = (int) reader.readLong() - 1;
                                                    codec.bits = result;
                                                    InstructionCodec.parseBitRangesChecked(pattern, patternLength, cursor, codec, number);
                                                    result = codec.bits;
                                                    if ((number & ~((1 << bitWidth) - 1)) != 0) {
                                                        templateFlags = end;
                                                    }
                                                    break;
                                                }
                                                case 'X': {
                                                    int digit = reader.next();
                                                    // Only the digits 0-9 (48-57) and the upper-case
                                                    // letters A-F (65-70) are taken; C, for example,
                                                    // becomes 12. Any other character rejects the
                                                    // template.
                                                    if (digit >= 48 && digit <= 57 || digit >= 65 && digit <= 70) {
                                                        if (digit >= 48 && digit <= 57) {
                                                            digit -= 48;
                                                        } else {
                                                            digit = digit - 65 + 10;
                                                        }
                                                        codec.bits = result;
                                                        InstructionCodec.parseBitRangesChecked(pattern, patternLength, cursor, codec, digit);
                                                        result = codec.bits;
                                                        break;
                                                    }
                                                    break parse;
                                                }
                                                case 'b': {
                                                    int bits = (int) reader.readLong();
                                                    // The number is in bits. It must be a multiple of 8
                                                    // and, divided by 8, must fit the field: 24 stores
                                                    // 3, while 20 sets templateFlags.
                                                    if ((bits & 7) != 0) {
                                                        templateFlags = end;
                                                    }
                                                    int bytes = bits >> 3;
                                                    codec.bits = result;
                                                    InstructionCodec.parseBitRangesChecked(pattern, patternLength, cursor, codec, bytes);
                                                    result = codec.bits;
                                                    if ((bytes & ~((1 << bitWidth) - 1)) != 0) {
                                                        templateFlags = end;
                                                    }
                                                    break;
                                                }
                                                case 'd': {
                                                    int number = (int) reader.readLong();
                                                    codec.bits = result;
                                                    InstructionCodec.parseBitRangesChecked(pattern, patternLength, cursor, codec, number);
                                                    result = codec.bits;
                                                    if ((number & ~((1 << bitWidth) - 1)) != 0) {
                                                        templateFlags = end;
                                                    }
                                                    break;
                                                }
                                                case 'x': {
                                                    // Hex operands must start with the stringPool[268]
                                                    // prefix, which 'B' and 'b' also require; a missing
                                                    // prefix rejects the template.
                                                    if (!reader.matchLiteral(stringPool[268])) {
                                                        break parse;
                                                    }
                                                    int number = (int) reader.readHex();
                                                    codec.bits = result;
                                                    InstructionCodec.parseBitRangesChecked(pattern, patternLength, cursor, codec, number);
                                                    result = codec.bits;
                                                    if ((number & ~((1 << bitWidth) - 1)) != 0) {
                                                        templateFlags = end;
                                                    }
                                                    break;
                                                }
                                                default:
                                                    throw new RuntimeException(
                                                            new StringBuilder(stringPool[275].toString()).append(suffix).append(stringPool[260].toString()).append(templateIndex).append(stringPool[261].toString()).append(end).append(stringPool[262].toString()).append(pattern).append(stringPool[263].toString()).toString());
                                            }
                                            // Continue after the suffix and any literal or choice
                                            // table; the loop's cursor++ steps past end.
                                            cursor = end;
                                            break;
                                        }
                                        case 'B': {
                                            // A leading + or - makes the hex number an offset from
                                            // address; without a sign, the number is taken as an
                                            // absolute target.
                                            int direction;
                                            if (reader.accept('+')) {
                                                direction = 1;
                                            } else if (reader.accept('-')) {
                                                direction = -1;
                                            } else {
                                                direction = 0;
                                            }
                                            if (!reader.matchLiteral(stringPool[268])) {
                                                break parse;
                                            }
                                            long target = reader.readHex();
                                            if (direction != 0) {
                                                target = target * direction + address;
                                            }
                                            // A target with bit 1 set is encoded with bit 24 and
                                            // moved down by 2, mirroring the formatter's +2. A
                                            // template whose mask fixes bit 24 clear rejects such
                                            // a target.
                                            if ((target & 2L) != 0L) {
                                                if ((mask & 0x1000000) != 0 && (result & 0x1000000) == 0) {
                                                    break parse;
                                                }
                                                result |= 0x1000000;
                                                target -= 2L;
                                            }
                                            // The offset from address + 8, counted in words. It
                                            // must be a multiple of 4, its low 24 bits go into the
                                            // word, and the bits above must be all zeros or all
                                            // ones. Address 0x1000 with target 0x0FF8 gives offset
                                            // -16, which is -4 words and field 0xFFFFFC; the high
                                            // part 0xFF000000 sets bit 23 and is in range.
                                            int offset = (int) (target - address - 8L);
                                            if ((offset & 3) != 0) {
                                                templateFlags = cursor;
                                            }
                                            int words = offset >> 2;
                                            result = words & 0xFFFFFF | result;
                                            int high = words & ~0xFFFFFF;
                                            if (high != 0) {
                                                result |= 0x800000;
                                                if (high != -16777216) {
                                                    templateFlags = cursor;
                                                }
                                            }
                                            break;
                                        }
                                        case 'C':
                                            while (true) {
                                                // Uses the same split as the formatter. Unless bit
                                                // 25 is clear and bit 9 set, the input must be S
                                                // (which sets bit 22) or C, then stringPool[273],
                                                // then optional F, S, X and C for bits 19 to 16.
                                                // These letters are accepted only in that order.
                                                if ((result & 33554944) != 512) {
                                                    if (reader.accept('S')) {
                                                        result |= 0x400000;
                                                    } else if (!reader.accept('C')) {
                                                        break parse;
                                                    }
                                                    if (!reader.matchLiteral(stringPool[273])) {
                                                        break parse;
                                                    }
                                                    if (reader.accept('F')) {
                                                        result |= 0x80000;
                                                    }
                                                    if (reader.accept('S')) {
                                                        result |= 0x40000;
                                                    }
                                                    if (reader.accept('X')) {
                                                        result |= 0x20000;
                                                    }
                                                    if (reader.accept('C')) {
                                                        result |= 0x10000;
                                                    }
                                                    break;
                                                }
                                                // Selector form: the parsed value's bits 0-3 and 6
                                                // (79 is 0x4F) move to bits 16-19 and 22, and bits
                                                // 4-5 (48 is 0x30) move to bits 8-9, inverting the
                                                // formatter. If no selector parses, bit 25 is set so
                                                // that the next pass takes the flag form; if the
                                                // mask fixes bit 25, the template is rejected
                                                // instead.
                                                int cond = InstructionCodec.parseCondition(reader);
                                                if (cond != -1) {
                                                    result |= (cond & 79) << 16 | (cond & 48) << 4;
                                                    break;
                                                }
                                                result |= 0x2000000;
                                                if ((mask & 0x2000000) != 0) {
                                                    break parse;
                                                }
                                            }
                                            break;
                                        case 'E': {
                                            // Reads #lsb, the stringPool[266] separator and a
                                            // width. lsb goes into bits 7-11 and lsb + width - 1
                                            // into bits 16-20, so #4 with width 4 stores lsb 4 and
                                            // msb 7. A width of zero or less rejects the template,
                                            // and an lsb or msb above 31 sets templateFlags.
                                            if (!reader.accept('#')) {
                                                break parse;
                                            }
                                            int lsb = (int) reader.readLong();
                                            if ((lsb & ~0x1F) != 0) {
                                                templateFlags = cursor;
                                            }
                                            result |= lsb << 7;
                                            if (!reader.matchLiteral(stringPool[266])) {
                                                break parse;
                                            }
                                            int width = (int) reader.readLong();
                                            if (width <= 0) {
                                                break parse;
                                            }
                                            int msb = lsb + width - 1;
                                            result = msb << 16 | result;
                                            if ((msb & ~0x1F) != 0) {
                                                templateFlags = cursor;
                                            }
                                            break;
                                        }
                                        case 'P':
                                        case 'a': {
                                            // A memory operand: [ and a base register, placed in
                                            // bits 16-19. The labeled loop may run more than once:
                                            // where an immediate form does not fit, bit 25 is set
                                            // and the loop restarts in register form, unless the
                                            // mask fixes bit 25, which rejects. 'a' sets bit 24
                                            // itself for pre-indexed text, while 'P' leaves bit 24
                                            // to the template's value.
                                            if (!reader.accept('[')) {
                                                break parse;
                                            }
                                            int base = reader.matchAnyOf(InstructionCodec.registerNames);
                                            if (base == -1) {
                                                break parse;
                                            }
                                            result |= base << 16;
                                            address:
                                            while (true) {
                                                // Any base other than 15, or a word already in
                                                // register form, takes the general path. Base 15
                                                // with bit 25 clear falls through to the PC-relative
                                                // immediate handling below.
                                                if ((result & 983040) != 983040 || (result & 0x2000000) != 0) {
                                                    // Without a comma after the base, ] must follow.
                                                    // stringPool[265] then starts a post-indexed offset,
                                                    // either an immediate (#, optional minus, up to 12
                                                    // bits) or a register. Otherwise a bare [base] means
                                                    // an added zero offset, which is pre-indexed for
                                                    // 'a'. A bare base in register form rejects the
                                                    // template.
                                                    if (!reader.accept(',')) {
                                                        if (reader.accept(']')) {
                                                            if (reader.matchLiteral(stringPool[265])) {
                                                                while (true) {
                                                                    if ((result & 0x2000000) != 0) {
                                                                        if (!reader.accept('-')) {
                                                                            result |= 0x800000;
                                                                        }
                                                                        result = InstructionCodec.parseRegisterOperand(result, reader, true);
                                                                        break address;
                                                                    }
                                                                    if (reader.accept('#')) {
                                                                        if (!reader.accept('-')) {
                                                                            result |= 0x800000;
                                                                        }
                                                                        int offset = (int) reader.readLong();
                                                                        result |= offset;
                                                                        if ((offset & ~0xFFF) != 0) {
                                                                            templateFlags = cursor;
                                                                        }
                                                                        break address;
                                                                    }
                                                                    result |= 0x2000000;
                                                                    if ((mask & 0x2000000) != 0) {
                                                                        break parse;
                                                                    }
                                                                }
                                                            } else if ((result & 0x2000000) == 0) {
                                                                if (spec != 'P') {
                                                                    result |= 0x1000000;
                                                                }
                                                                result |= 0x800000;
                                                                break address;
                                                            }
                                                        }
                                                        break parse;
                                                    }
                                                    // A comma after the base means a pre-indexed offset.
                                                    // In register form an optional minus is read and
                                                    // then the register with its shift. Otherwise # and
                                                    // an optional minus give an immediate, which sets
                                                    // templateFlags above 12 bits. The absence of a
                                                    // minus sets bit 23. Without #, the loop switches to
                                                    // register form, or rejects if bit 25 is fixed. A
                                                    // closing ] and an optional ! for bit 21 finish the
                                                    // operand.
                                                    if (spec != 'P') {
                                                        result |= 0x1000000;
                                                    }
                                                    while (true) {
                                                        if ((result & 0x2000000) != 0) {
                                                            if (!reader.accept('-')) {
                                                                result |= 0x800000;
                                                            }
                                                            result = InstructionCodec.parseRegisterOperand(result, reader, true);
                                                            break;
                                                        }
                                                        if (!reader.accept('#')) {
                                                            result |= 0x2000000;
                                                            if ((mask & 0x2000000) != 0) {
                                                                break parse;
                                                            }
                                                            continue;
                                                        }
                                                        if (!reader.accept('-')) {
                                                            result |= 0x800000;
                                                        }
                                                        int offset = (int) reader.readLong();
                                                        result |= offset;
                                                        if ((offset & ~0xFFF) != 0) {
                                                            templateFlags = cursor;
                                                        }
                                                        break;
                                                    }
                                                    if (!reader.accept(']')) {
                                                        break parse;
                                                    }
                                                    if (reader.accept('!')) {
                                                        result |= 0x200000;
                                                    }
                                                    break address;
                                                }
                                                // PC-relative immediate addressing
                                                if (reader.matchLiteral(stringPool[264])) {
                                                    if (spec != 'P') {
                                                        result |= 0x1000000;
                                                    }
                                                    if (!reader.accept('-')) {
                                                        result |= 0x800000;
                                                    }
                                                    int offset = (int) reader.readLong();
                                                    result |= offset;
                                                    if (!reader.accept(']')) {
                                                        break parse;
                                                    }
                                                    if (reader.accept('!')) {
                                                        result = 0x200000 | result;
                                                    }
                                                    if ((offset & ~0xFFF) != 0) {
                                                        templateFlags = cursor;
                                                    }
                                                    break address;
                                                }
                                                // Neither a PC offset nor ] follows, so the operand
                                                // is retried as a register form by setting bit 25,
                                                // or rejected if the mask fixes that bit.
                                                if (!reader.accept(']')) {
                                                    result |= 0x2000000;
                                                    if ((mask & 0x2000000) == 0) {
                                                        continue;
                                                    }
                                                    break parse;
                                                }
                                                // After ], stringPool[265] followed by # is a
                                                // post-indexed immediate. Without the #, bit 25 is
                                                // set, the scanner steps back three characters, and
                                                // the loop retries in register form.
                                                if (reader.matchLiteral(stringPool[265])) {
                                                    if (!reader.accept('#')) {
                                                        result |= 0x2000000;
                                                        if ((mask & 0x2000000) == 0) {
                                                            reader.position -= 3;
                                                            continue;
                                                        }
                                                        break parse;
                                                    }
                                                    if (!reader.accept('-')) {
                                                        result |= 0x800000;
                                                    }
                                                    int offset = (int) reader.readLong();
                                                    result |= offset;
                                                    if ((offset & ~0xFFF) != 0) {
                                                        templateFlags = cursor;
                                                    }
                                                    break address;
                                                }
                                                // A bare base 15 in brackets is an added zero
                                                // offset, pre-indexed for 'a'.
                                                if (spec != 'P') {
                                                    result |= 0x1000000;
                                                }
                                                result |= 0x800000;
                                                break address;
                                            }
                                            break;
                                        }
                                        case 'R': {
                                            // A selector read and placed exactly as in the 'C'
                                            // selector form; if no selector parses, the template
                                            // is rejected.
                                            int cond = InstructionCodec.parseCondition(reader);
                                            if (cond != -1) {
                                                result |= (cond & 79) << 16 | (cond & 48) << 4;
                                                break;
                                            }
                                            break parse;
                                        }
                                        case 'S':
                                        case 's': {
                                            // Addressing with a split 8-bit offset in bits 8-11
                                            // and 0-3, mirroring the formatter's 's'/'S'. The word
                                            // built so far, including bit 22 from the template's
                                            // value, picks the path: bit 22 with base bits all
                                            // ones is the PC-relative form, and anything else is
                                            // the general form.
                                            if (!reader.accept('[')) {
                                                break parse;
                                            }
                                            int base = reader.matchAnyOf(InstructionCodec.registerNames);
                                            if (base == -1) {
                                                break parse;
                                            }
                                            result |= base << 16;
                                            if ((result & 5177344) == 5177344) {
                                                if (base != 15) {
                                                    break parse;
                                                }
                                                // PC form: stringPool[264], an optional minus and an
                                                // offset split into (offset & 0xF0) << 4 and offset
                                                // & 0xF, so 0xA5 fills 0xA05; a closing ] follows.
                                                // Offsets above 255 set templateFlags. Without
                                                // stringPool[264], ] must follow; stringPool[266]
                                                // then introduces a post-indexed offset, and nothing
                                                // after it means a pre-indexed added zero.
                                                if (reader.matchLiteral(stringPool[264])) {
                                                    result |= 0x1000000;
                                                    if (!reader.accept('-')) {
                                                        result |= 0x800000;
                                                    }
                                                    int offset = (int) reader.readLong();
                                                    result = (offset & 0xF0) << 4 | offset & 0xF | result;
                                                    if (!reader.accept(']')) {
                                                        break parse;
                                                    }
                                                    if ((offset & ~0xFF) != 0) {
                                                        templateFlags = cursor;
                                                    }
                                                    break;
                                                }
                                                if (!reader.accept(']')) {
                                                    break parse;
                                                }
                                                if (reader.matchLiteral(stringPool[266])) {
                                                    if (!reader.accept('-')) {
                                                        result |= 0x800000;
                                                    }
                                                    int offset = (int) reader.readLong();
                                                    result = (offset & 0xF0) << 4 | offset & 0xF | result;
                                                    if ((offset & ~0xFF) != 0) {
                                                        templateFlags = cursor;
                                                    }
                                                    break;
                                                }
                                                result = 0x800000 | (0x1000000 | result);
                                                break;
                                            }
                                            // General form after stringPool[267], pre-indexed: #
                                            // takes an immediate and sets bit 22, rejecting when
                                            // the mask holds bit 22 clear. Otherwise an optional
                                            // minus and an index register go into bits 0-3, which
                                            // sets templateFlags if bit 22 is already set. ] and
                                            // an optional ! follow.
                                            if (reader.matchLiteral(stringPool[267])) {
                                                result |= 0x1000000;
                                                if (reader.accept('#')) {
                                                    if ((mask & 0x400000) != 0 && (result & 0x400000) == 0) {
                                                        break parse;
                                                    }
                                                    result |= 0x400000;
                                                    if (!reader.accept('-')) {
                                                        result |= 0x800000;
                                                    }
                                                    int offset = (int) reader.readLong();
                                                    result = (offset & 0xF0) << 4 | offset & 0xF | result;
                                                    if ((offset & ~0xFF) != 0) {
                                                        templateFlags = cursor;
                                                    }
                                                } else {
                                                    if (!reader.accept('-')) {
                                                        result |= 0x800000;
                                                    }
                                                    int index = reader.matchAnyOf(InstructionCodec.registerNames);
                                                    if (index == -1) {
                                                        break parse;
                                                    }
                                                    result |= index;
                                                    if ((result & 0x400000) != 0) {
                                                        templateFlags = cursor;
                                                    }
                                                }
                                                if (!reader.accept(']')) {
                                                    break parse;
                                                }
                                                if (reader.accept('!')) {
                                                    result |= 0x200000;
                                                }
                                                break;
                                            }
                                            // Post-indexed after ] and stringPool[265]: the same
                                            // choice between an immediate and a register, but with
                                            // no ! afterwards.
                                            if (!reader.accept(']')) {
                                                break parse;
                                            }
                                            if (reader.matchLiteral(stringPool[265])) {
                                                if (reader.accept('#')) {
                                                    if ((mask & 0x400000) != 0 && (result & 0x400000) == 0) {
                                                        break parse;
                                                    }
                                                    result |= 0x400000;
                                                    if (!reader.accept('-')) {
                                                        result |= 0x800000;
                                                    }
                                                    int offset = (int) reader.readLong();
                                                    result = (offset & 0xF0) << 4 | offset & 0xF | result;
                                                    if ((offset & ~0xFF) != 0) {
                                                        templateFlags = cursor;
                                                    }
                                                    break;
                                                }
                                                if (!reader.accept('-')) {
                                                    result |= 0x800000;
                                                }
                                                int index = reader.matchAnyOf(InstructionCodec.registerNames);
                                                if (index == -1) {
                                                    break parse;
                                                }
                                                result |= index;
                                                if ((result & 0x400000) != 0) {
                                                    templateFlags = cursor;
                                                }
                                                break;
                                            }
                                            // A bare [base] is pre-indexed, in immediate form with
                                            // bit 22, with an added zero offset; it is rejected
                                            // when the mask holds bit 22 clear.
                                            result |= 0x1000000;
                                            if ((mask & 0x400000) != 0 && (result & 0x400000) == 0) {
                                                break parse;
                                            }
                                            result = 0x800000 | (0x400000 | result);
                                            break;
                                        }
                                        case 'U':
                                            // The inverse of the formatter's 'U'. In the 0x60
                                            // case, stringPool[274] stores 15 (0x6F), and #n
                                            // stores n in bits 0-3, flagging n above 15. Otherwise
                                            // a coprocessor register number goes into bits 0-3,
                                            // flagged if the low nibble then differs from it.
                                            if ((result & 240) == 96) {
                                                if (reader.matchLiteral(stringPool[274])) {
                                                    result |= 0x6F;
                                                    break;
                                                }
                                                if (reader.accept('#')) {
                                                    int number = (int) reader.readLong();
                                                    result = number & 15 | 0x60 | result;
                                                    if ((number & ~0xF) != 0) {
                                                        templateFlags = cursor;
                                                    }
                                                    break;
                                                }
                                                break parse;
                                            } else {
                                                int coprocRegister = InstructionCodec.parseCoprocRegister(reader);
                                                if (coprocRegister != -1) {
                                                    result |= coprocRegister;
                                                    if ((result & 15) != coprocRegister) {
                                                        templateFlags = cursor;
                                                    }
                                                    break;
                                                }
                                                break parse;
                                            }
                                        case 'V': {
                                            if (!reader.accept('#')) {
                                                break parse;
                                            }
                                            int number = (int) reader.readLong();
                                            // The inverse of the formatter's 'V': bits 12-15 of
                                            // the number move to bits 16-19 and bits 0-11 stay, so
                                            // #4660 (0x1234) stores 0x10234. Numbers wider than 16
                                            // bits set templateFlags.
                                            result = (number & 61440) << 4 | number & 4095 | result;
                                            if ((number & ~0xFFFF) != 0) {
                                                templateFlags = cursor;
                                            }
                                            break;
                                        }
                                        case 'b': {
                                            int direction;
                                            if (reader.accept('+')) {
                                                direction = 1;
                                            } else if (reader.accept('-')) {
                                                direction = -1;
                                            } else {
                                                direction = 0;
                                            }
                                            if (!reader.matchLiteral(stringPool[268])) {
                                                break parse;
                                            }
                                            long target = reader.readHex();
                                            if (direction != 0) {
                                                target = target * direction + address;
                                            }
                                            // Java groups this as ((diff - 8) >> 2), and then
                                            // (that + 0x800000) ^ 0x800000. That maps
                                            // -0x800000..0x7FFFFF onto 0..0xFFFFFF with no higher
                                            // bits. A target of address-8 gives -4, stored as
                                            // 0xFFFFFC, and a target of address+8 gives 0. Any
                                            // higher bit means the offset is out of range and sets
                                            // templateFlags.
                                            int offset = ((int) (target - address) - 8 >> 2) + 0x800000 ^ 0x800000;
                                            result = offset & 16777215 | result;
                                            if ((offset & ~0xFFFFFF) != 0) {
                                                templateFlags = cursor;
                                            }
                                            break;
                                        }
                                        case 'c': {
                                            // The index of the condition name in operandNames.
                                            // Indexes past 15 are stored as 14, the value the
                                            // formatter leaves unprinted.
                                            int cond = reader.matchAnyOf(InstructionCodec.operandNames);
                                            if (cond == -1) {
                                                break parse;
                                            }
                                            if (cond > 15) {
                                                cond = 14;
                                            }
                                            result |= cond << 28;
                                            break;
                                        }
                                        case 'e': {
                                            int number = (int) reader.readLong();
                                            // The inverse of 'e': bits 4-15 of the number move to
                                            // bits 8-19 and bits 0-3 stay, so 4660 (0x1234) stores
                                            // 0x12304. Numbers wider than 16 bits set
                                            // templateFlags.
                                            result = (number & 65520) << 4 | number & 15 | result;
                                            if ((number & ~0xFFFF) != 0) {
                                                templateFlags = cursor;
                                            }
                                            break;
                                        }
                                        case 'm': {
                                            if (!reader.accept('{')) {
                                                break parse;
                                            }
                                            // rangeStart is the first register of the current run,
                                            // or -1 between items. Each register sets every bit
                                            // from rangeStart up to itself through ((2 << (reg -
                                            // rangeStart)) - 1) << rangeStart. For 0-3, register 0
                                            // sets bit 0, the dash keeps rangeStart at 0, and
                                            // register 3 sets bits 0-3 (15). After a comma, a lone
                                            // 5 sets only bit 5. A separator other than , or -
                                            // ends the list, and that separator must be }.
                                            int rangeStart = -1;
                                            char separator;
                                            while (true) {
                                                int reg = reader.matchAnyOf(InstructionCodec.registerNames);
                                                separator = reader.next();
                                                if (reg == -1) {
                                                    break;
                                                }
                                                if (rangeStart == -1) {
                                                    rangeStart = reg;
                                                }
                                                result |= ((2 << (reg - rangeStart)) - 1) << rangeStart;
                                                if (separator == '-') {
                                                    rangeStart = reg;
                                                    continue;
                                                }
                                                if (separator != ',') {
                                                    break;
                                                }
                                                rangeStart = -1;
                                            }
                                            if (separator != '}') {
                                                break parse;
                                            }
                                            break;
                                        }
                                        case 'o':
                                            // # selects the rotated-immediate form and sets bit
                                            // 25, rejecting when the mask holds bit 25 clear. An
                                            // explicit rotation after stringPool[265] must be even
                                            // and at most 30, with a constant below 256, or else
                                            // templateFlags is set. The rotation lands in bits
                                            // 8-11 as rotation << 7, which halves it.
                                            if (reader.accept('#')) {
                                                if ((mask & 0x2000000) != 0 && (result & 0x2000000) == 0) {
                                                    break parse;
                                                }
                                                result |= 0x2000000;
                                                int constant = (int) reader.readLong();
                                                int rotation;
                                                if (reader.matchLiteral(stringPool[265])) {
                                                    rotation = (int) reader.readLong();
                                                    if ((rotation & ~0x1E) != 0 || (constant & ~0xFF) != 0) {
                                                        templateFlags = cursor;
                                                    }
                                                } else {
                                                    // find a rotation that brings the constant into eight bits
                                                    rotation = 0;
                                                    while (true) {
                                                        if (rotation >= 32) {
                                                            break parse;
                                                        }
                                                        int rotated = (constant << rotation) | (constant >> (32 - rotation));
                                                        if (rotated <= 255) {
                                                            constant = rotated;
                                                            break;
                                                        }
                                                        rotation += 2;
                                                    }
                                                }
                                                result |= rotation << 7 | constant;
                                            } else {
                                                // A register form with its shift, read through
                                                // parseRegisterOperand. If bit 25 is set afterwards,
                                                // for example from the template's value, the
                                                // register form does not fit and templateFlags is
                                                // set.
                                                result = InstructionCodec.parseRegisterOperand(result, reader, true);
                                                if ((result & 0x2000000) != 0) {
                                                    templateFlags = cursor;
                                                }
                                            }
                                            break;
                                        case 'p':
                                            // Works like the E and L literals: a match of
                                            // stringPool[269] to stringPool[271] is pushed back by
                                            // three characters and P is still tried, while
                                            // stringPool[272] is pushed back by two and ends this
                                            // directive. P sets bits 12-15.
                                            if (reader.matchLiteral(stringPool[269])
                                                    || reader.matchLiteral(stringPool[270])
                                                    || reader.matchLiteral(stringPool[271])) {
                                                reader.position -= 3;
                                            } else if (reader.matchLiteral(stringPool[272])) {
                                                reader.position -= 2;
                                                break;
                                            }
                                            if (reader.accept('P')) {
                                                result |= 61440;
                                            }
                                            break;
                                        case 'q':
                                            result = InstructionCodec.parseRegisterOperand(result, reader, false);
                                            break;
                                        case 't':
                                            // T sets bit 21, the inverse of the formatter's 't'.
                                            // The formatter also requires bit 24 to be clear, and
                                            // that bit is left to the template here.
                                            if (reader.accept('T')) {
                                                result |= 0x200000;
                                            }
                                            break;
                                        default:
                                            throw new RuntimeException(
                                                    new StringBuilder(stringPool[259].toString()).append(spec).append(stringPool[260].toString()).append(templateIndex).append(stringPool[261].toString()).append(cursor).append(stringPool[262].toString()).append(pattern).append(stringPool[263].toString()).toString());
                                    }
                                    // The directive is done; continue with the template character
                                    // after it.
                                    continue;
                                }
                                if (current != ';') {
                                    // Template letters are matched in upper case, so 'a' (97)
                                    // becomes 'A' (65). A ';' in the template ends matching as if
                                    // the template ended there.
                                    if ('a' <= current && current <= 'z') {
                                        current -= 32;
                                    }
                                    if (!reader.accept((char) current)) {
                                        break parse;
                                    }
                                    continue;
                                }
                            }
                            // end of the template (or a ';' in it)
                            reader.accept(' ');
                            if (templateFlags != -1) {
                                break parse;
                            }
                            char following = reader.peek();
                            if (following > ' ' && following != ';' || (result & mask) != maskPairs[templateIndex * 2]) {
                                break parse;
                            }
                            // an earlier template that also matches would be chosen when disassembling
                            for (int earlier = 0; earlier < templateIndex; earlier++) {
                                int earlierMask = maskPairs[earlier * 2 + 1];
                                if ((result & earlierMask) == maskPairs[earlier * 2] && ((result & -268435456) != -268435456 || (earlierMask & -268435456) == -268435456)) {
                                    break parse;
                                }
                            }
                            return result;
                        }
                    } catch (CodecError e) {
                        // the line does not fit this template
                    }
                    // remember how far the best attempt got
                    if (reader.position > reader.tokenStart) {
                        reader.tokenStart = reader.position;
                        reader.tokenEnd = result;
                    }
                }

                // No template accepted the line.
                return -1;
            }
        }
        // A word from one of the two delegates, returned unchanged.
        return result;
    }

    /**
     * Appends the address text for a 12-bit immediate or a shifted-register offset, and returns
     * the immediate's magnitude for formatOperand's hex note. Bit 21 is writeback, bit 23 clear
     * subtracts, bit 24 pre-indexes, and bit 25 selects the register form. With base register 15
     * and an immediate, the text also carries the resolved target through appendDisplacement, and
     * 0 is returned. Register forms also return 0. A pre-indexed added zero immediate without
     * writeback prints only the bracketed base.
     */
    static long formatMemoryOperand(StringBuilder out, long address, int encoding) {
        boolean writeback = (encoding & 2097152) != 0;
        boolean subtract = (encoding & 8388608) == 0;
        boolean preIndex = (encoding & 16777216) != 0;

        // PC-relative immediate addressing also shows the resolved target
        if ((encoding & 983040) == 983040 && (encoding & 33554432) == 0) {
            // The 12-bit immediate is shown unsigned; a separate '-' is written when bit 23 is
            // clear.
            long immediate = encoding & 0xFFF;
            out.append(stringPool[281].toString());

            long pcTarget;
            if (preIndex) {
                if (writeback || subtract || immediate != 0) {
                    out.append(stringPool[264].toString());
                    if (subtract) {
                        out.append('-');
                    }
                    out.append(immediate);
                }

                // The pre-indexed target is address + 8 plus or minus the offset: at 0x1000 an
                // added 0x10 gives 0x1018, which is passed on as a displacement of 0x18. The
                // post-indexed branch below uses address + 8 without the offset.
                pcTarget = (address + 8) + (subtract ? -immediate : immediate);
                out.append(']');
                if (writeback) {
                    out.append('!');
                }
            } else {
                // Post-indexed: stringPool[283], an optional minus and the immediate, with no
                // closing bracket written here.
                out.append(stringPool[283].toString());
                if (subtract) {
                    out.append('-');
                }
                out.append(immediate);
                pcTarget = address + 8;
            }
            // The closing text from stringPool[282] comes before the displacement.
            out.append(stringPool[282].toString());

            InstructionCodec.appendDisplacement(out, address, pcTarget - address);
            // Returns 0, so the PC-relative offset, already shown as a target, adds no hex note.
            return 0;
        }

        long immediate = 0;
        // General case: [ and the base register from bits 16-19. Then comes a pre-indexed
        // immediate, a pre-indexed register with shift, or one of the post-indexed forms after
        // stringPool[283] (immediate) or stringPool[284] (register).
        out.append('[').append(InstructionCodec.registerNames[(encoding >> 16) & 15]);
        if (preIndex) {
            if ((encoding & 0x2000000) == 0) {
                immediate = encoding & 0xFFF;
                // The immediate is omitted when it is an added zero without writeback, leaving
                // just the base in brackets.
                if (writeback || subtract || immediate != 0) {
                    out.append(stringPool[264].toString());
                    if (subtract) {
                        out.append('-');
                    }
                    out.append(immediate);
                }
            } else {
                // The register form writes a comma, an optional minus, then the register and shift
                // through appendRegisterOperand with the flag true.
                out.append(',');
                if (subtract) {
                    out.append('-');
                }
                InstructionCodec.appendRegisterOperand(out, encoding, true);
            }
            out.append(']');
            if (writeback) {
                out.append('!');
            }
        } else {
            if ((encoding & 0x2000000) == 0) {
                immediate = (encoding & 0xFFF);
                out.append(stringPool[283].toString());
                if (subtract) {
                    out.append('-');
                }
                out.append(immediate);
            } else {
                out.append(stringPool[284].toString());
                if (subtract) {
                    out.append('-');
                }
                InstructionCodec.appendRegisterOperand(out, encoding, true);
            }
        }
        // Returns the unsigned immediate, 0 to 4095, for immediate forms, and 0 for register
        // forms.
        return immediate;
    }
}
