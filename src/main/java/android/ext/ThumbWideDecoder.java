/*
 * Turns a 32-bit Thumb instruction word, with its first halfword in bits 31..16 as the field
 * extractions show, into assembly text. disassemble first offers the word to
 * ArmInstructionCodec.format and then ArmSpecialTable.format, and returns the first non-null text.
 * Otherwise it walks formatTemplates in order and formats the word with the first template whose
 * (pattern, mask) pair in opcodeMasks matches. A template is literal text with %-directives that
 * pull bit fields, registers, immediates, addressing modes and branch displacements out of the
 * word. All text (templates, condition names, fragments and error messages) comes from
 * decodedStrings, built once in the static initializer. The caller's InstructionCodec context also
 * serves as scratch space for bit-field results during a call.
 */
package android.ext;

import java.util.Locale;

/**
 * Holds only static state and static methods; nothing here needs an instance.
 */
class ThumbWideDecoder {

    /**
     * The 256 strings returned by luaj.a.w.k. Indexes 0..216 feed formatTemplates, 217..231 are
     * the names returned by getConditionName, and 232..255 are text fragments and error-message
     * pieces used by disassemble.
     */
    private static String[] decodedStrings;
    /**
     * Flat array of (pattern, mask) pairs: pair n sits at indexes 2n and 2n+1 and belongs to
     * formatTemplates[n]. A word matches pair n when (insn32 & mask) == pattern.
     */
    static final int[] opcodeMasks;
    /**
     * One template per mask pair (219 of each), tried in index order by disassemble, so an earlier
     * entry shadows a later one that matches the same word.
     */
    static final String[] formatTemplates;

    static {
        // Only the first 256 entries are read by the loop below. If the array were shorter, class
        // initialization would fail with an ArrayIndexOutOfBoundsException.
        String[] encrypted = {"ScKit-28cb9cb1c7b03872425a04da9b73dabd", "ScKit-a37c55f252bd900e43a0cfb724714639",
                "ScKit-f8e35ba08247421e348dc3626fde9acfe7de65315c41e339f66efd006a77b9ce",
                "ScKit-4ae0dbde3c9483b3cf7f298982c47a3ae7de65315c41e339f66efd006a77b9ce",
                "ScKit-72806018777dd55e1f4628041921c991ed7dc2bdcc3c77328049644ace5f7e82",
                "ScKit-a2dda42798180c0f7f2b6ea801ccdc3f2c4ecf1a5ad81618dc08950bcf35fad490e621d6d3be5c85bf7b2666d9269cbc",
                "ScKit-d8fcda8679a5cd6795e2f47fd9c2137b2c4ecf1a5ad81618dc08950bcf35fad490e621d6d3be5c85bf7b2666d9269cbc",
                "ScKit-839d1aca9e1ef4544fca18dd90e8d1af88a1a3ef425c251339c4e7c77e7b331a640a2acef58c937f0256a501bd7db0f9",
                "ScKit-cf1893eb806df6c38b9f1d4b16105f7f022a6dcea877a1d9d8a11890ce3680ce674b1ca3c3e544859dc990d949e9d4f6",
                "ScKit-c1822c49231694d61157e6480653ec33e7de65315c41e339f66efd006a77b9ce",
                "ScKit-56f4a6c8d044e2a19c7dbaa6742bc24fe7de65315c41e339f66efd006a77b9ce",
                "ScKit-edfd5b139cbf113163894828f09b3f8fed7dc2bdcc3c77328049644ace5f7e82",
                "ScKit-84f15e905eccc051c2caf43bf687e157cc9fc8d83d81bc206080b1d863ddf726",
                "ScKit-10a871a731d4926310a41cd7d56ca567cc9fc8d83d81bc206080b1d863ddf726",
                "ScKit-d24efaa979817bbcde408c7039ac76a902b3c7283993878a30570b9a0c9bc155",
                "ScKit-974dda9538c6b094f681066a4d8e913e2be715e3354af7b2cccc9bdd322ede1328e04778aae0045f1b726bcfe05092df",
                "ScKit-169092d2a8e647d0fab393f7b337f581c8830e63febb00010e44e7cee1648f52",
                "ScKit-f5ec62a8fe6a502d00b70ba4a73364cfc8830e63febb00010e44e7cee1648f52",
                "ScKit-2e64e6798a4c9d0566de81b18708bafbc8830e63febb00010e44e7cee1648f52",
                "ScKit-3d90c99dc546b8b801549bdefe59c3e9e12ca2cde13178a7fb9828cd94eb199c",
                "ScKit-76df9150ab5c43bf5e4e121de7f3849ce12ca2cde13178a7fb9828cd94eb199c",
                "ScKit-2edeba5483e449e14f214a4d6c322918e12ca2cde13178a7fb9828cd94eb199c",
                "ScKit-72e32a705b9a7f37ea821ea693ac36bf", "ScKit-3b263f515cfa1a27fa5cc3a882c801d8",
                "ScKit-6f26cf08039c0ec407205c593815b59a", "ScKit-444516a5f7131ab717783873a0b44576",
                "ScKit-95c37b2a82c2a939d79e5166c2f04eb6",
                "ScKit-ad8faf812891ae827c98777b8e096623b1a1ec64d32fa61578f2493a0473ccfe7cf41b734b71cc317c3a369c286f74df",
                "ScKit-08bd7a5e84a2b1353f404b08d43f22f6b1a1ec64d32fa61578f2493a0473ccfe7cf41b734b71cc317c3a369c286f74df",
                "ScKit-a0762baf264c4e0d8ede949330623bca", "ScKit-104e6f786cbf415462753ffa64bb2d75",
                "ScKit-307620054c6ed8c24047d148196bdae8", "ScKit-b2d1d67befcb8f7a8569eea8e1e5b0b8",
                "ScKit-63dfdbfd8492ae878e1fe1f2281b1f24", "ScKit-bb9d84cacfa6c391d334e3554839a6ab",
                "ScKit-7658fa686e36cb8f88ee0a616c665058", "ScKit-2fbc159761b8d98ad67c20eec98cc5a7",
                "ScKit-e499b932d77abfe407786fe6371f3bfb7cf41b734b71cc317c3a369c286f74df",
                "ScKit-db754db961e5c9dde7df880f45228fd9", "ScKit-b63f538fcb69f3c4c1040ecaeaa7b6f2",
                "ScKit-4b0d41bd1991efc1c34be5607d5cb2ca58de326f96be1fd35b2a06a1f4e343d8",
                "ScKit-e17e46a542278aa65b58797646045a4a58de326f96be1fd35b2a06a1f4e343d8",
                "ScKit-2484be8f3c99fc19148466ffa26455967e84611dad75bdd3fae3f39ddc3cf644",
                "ScKit-2849acb2138d23bea7db7228134314533143c340269624d8d2bfc76a914974fa",
                "ScKit-254ae946edbeea44cdb97fb004068df33143c340269624d8d2bfc76a914974fa",
                "ScKit-1f60c0d9a2a7b31fc4c50ec6c5f562f2ec6d38515b4f3d0975edbfbe6d287da9",
                "ScKit-d80fc64c3863ffc5059ecdc87f6658f4",
                "ScKit-8551a37daf3a41b7ca57e400b49efbccdf07a8d7ce19a97a37c52e58cb44d688",
                "ScKit-d76828240337188c14ab0d4558af158b1f4bc5467c1f5fec51cba3f225c6decb7e84611dad75bdd3fae3f39ddc3cf644",
                "ScKit-ad8d663263c2a21f6fd78e9e46d53230bdfe16defea43e1ae2b11c9281e480f6",
                "ScKit-d5bb45b1311b412771b8446125e604babdfe16defea43e1ae2b11c9281e480f6",
                "ScKit-57aea346c8783e98ba19e3cf45c566a236687bd18be003ab094c919c089af8e1",
                "ScKit-5f75c8fcb4130b5e0721b036fae9cb36f2a47b49bef287ad43361b733761a8a6",
                "ScKit-5ff239670f06d6af2809cfbd9e94bf726e217073f0f7c2b78618c07237cfec2d",
                "ScKit-1d1dfae3b91ce0e4236c1243301f5ea717c5f66b830acf25e4bca76065a663aabe099f149e762cddcd03c9de367dbcb5",
                "ScKit-745f42e41f0f4e1abc6fc10831dc32b3464ed8e7b16ac9e6bef34d85e153afa7",
                "ScKit-c2ffc50180fd95aaffdd8d30fa5a4622464ed8e7b16ac9e6bef34d85e153afa7",
                "ScKit-a559322e61c21312f0361d2e5f62d72b0060f97f8aeec323fe8d0b668aded2b2",
                "ScKit-2d2b71ca82dcf45fdba657881fa0473b0060f97f8aeec323fe8d0b668aded2b2",
                "ScKit-78fb7c7d8c0cab979339521e4053a058f0beecb1c80616427afcf1dc11e6f19d",
                "ScKit-2ce6d3d352ce84d3cf18f99a13970ce3f0beecb1c80616427afcf1dc11e6f19d",
                "ScKit-301e5d204fa0cba7d2b6ec5fc3a8a23c0060f97f8aeec323fe8d0b668aded2b2",
                "ScKit-c68d733fc0a44de312397cd47da601250060f97f8aeec323fe8d0b668aded2b2",
                "ScKit-caf226be23adda5870082c80e2614dbf2c4ecf1a5ad81618dc08950bcf35fad47f74ef7a4ead0e7af3019fda24562808",
                "ScKit-1fba201598985ec406d8ebadd464bbf72be715e3354af7b2cccc9bdd322ede13d4bb768aab87bd7e988bc6824ba69f12",
                "ScKit-b2724ae13184533cd71633646288dbd0417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-4d23e95517b2ebc37ffbf53fa93d548b417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-2ee32552d5c2a68c0324ded05994d34c4d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-e7a5a289ea3a82a174d328fcb8cf5ac3417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-3a985144ca600bde06a5cfcf10bf27d74d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-26396a9e1b5410e74a3ce011a78829104d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-ee716909885ffbf463b9662363bd4f65d9acbbb1e8d8963f44ae753708ce8f657cf41b734b71cc317c3a369c286f74df",
                "ScKit-c733ca6134931c4a4bd131ca38a9558754a86be95111c53b10616e500af25f5210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-edec3caeb146c1df08f2d90628f9ff04d9acbbb1e8d8963f44ae753708ce8f657cf41b734b71cc317c3a369c286f74df",
                "ScKit-2e87545db178425a51b5682ea08b591a54a86be95111c53b10616e500af25f5210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-5c88b223f22cb618cebdd8f2bbb9431e4d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-560d6d75332cd8a002a4285e933b29164d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-61e8bf6675dbc0c51967cbb95e8806e063ec39e1c19dece0d138c61302a59084e7272ec3ec6fa97af167826f83b53ec3",
                "ScKit-1f72eadc39775d59aad43134d144ae4d4d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-eedc48754b4f8040f0e399a6eba3e4b863ec39e1c19dece0d138c61302a59084e7272ec3ec6fa97af167826f83b53ec3",
                "ScKit-cdb5a3d63e6f8648ce12c61a728f07e763ec39e1c19dece0d138c61302a59084e7272ec3ec6fa97af167826f83b53ec3",
                "ScKit-76eebde3c3df77633e95ca2e899672ec5abf72f52f0f5ea3990ffa145ef3cd66",
                "ScKit-c24c039687190e000abac10547b0ed32872cf0fb8cb4aff22f027f1a3c476a8c",
                "ScKit-4cbacc731d28b6f77bfc04f4ee953b872dbd724b0c440609592ec9d220a81ab3",
                "ScKit-15083459ce5335153d89b63a6eab30f0872cf0fb8cb4aff22f027f1a3c476a8c",
                "ScKit-f8de7b6daca760c6e2829ddbb254c431b1a1ec64d32fa61578f2493a0473ccfe7cf41b734b71cc317c3a369c286f74df",
                "ScKit-f151cd5aeee44122c5130b5059e1876ab1a1ec64d32fa61578f2493a0473ccfe7cf41b734b71cc317c3a369c286f74df",
                "ScKit-74124ee50bd9c21301cdf15a01224f38417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-cb585dda3fe69a019e64f4bd995370d5b1a1ec64d32fa61578f2493a0473ccfe7cf41b734b71cc317c3a369c286f74df",
                "ScKit-d36fa880be082efea59ccd3ff03bb684417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-c42204dd56952bec46239542e7ec3229417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-367f8821d01b3989555968519d4df83f398a7f108c23c18fb8b7431d54d45d7a",
                "ScKit-5e328c642948ebf67a5fa31462fbdb2c5abf72f52f0f5ea3990ffa145ef3cd66",
                "ScKit-faa75482f8a4e822b0c7e6751470648d417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-423f7254198d8ce2255de673a055d44f417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-2920bd8fc64ae1b9b9792002294ef5014d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-9cb50ba7ee721671036391684ec22e09417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-1367ca8306e92dd30f0298b8feae671c4d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-e71947f895790fed2bb53400516566394d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-4fbba8964ad0f5a1a943f380e1a1e2574d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-9e0e622fa8d96c4e20a1c6d687d2b8674d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-1ab83f39bc3e15e1b9d4f20e12e64d8663ec39e1c19dece0d138c61302a59084e7272ec3ec6fa97af167826f83b53ec3",
                "ScKit-90c90f49d5115a1de29ce316d7d7181d4d1e1bd885be537c8b19f9b4f39ec52931325a26c0fd5fde387ea59f236c6be4",
                "ScKit-0988dba22a578649af8988e375445bff63ec39e1c19dece0d138c61302a59084e7272ec3ec6fa97af167826f83b53ec3",
                "ScKit-393896d71533e65a6f9ec6b8b8a699cb63ec39e1c19dece0d138c61302a59084e7272ec3ec6fa97af167826f83b53ec3",
                "ScKit-15c1522d055d1fad5239aa92580d5751b1a1ec64d32fa61578f2493a0473ccfe7cf41b734b71cc317c3a369c286f74df",
                "ScKit-9b329fa6b86ebae1c37db84357776ab0b1a1ec64d32fa61578f2493a0473ccfe7cf41b734b71cc317c3a369c286f74df",
                "ScKit-3498773084e5c7ef7aee0603433566cc417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-f6e40b099bd1c6411ee2d26f1cd12511b1a1ec64d32fa61578f2493a0473ccfe7cf41b734b71cc317c3a369c286f74df",
                "ScKit-1b9529d6bb73791810c73ae1380ea874417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-78274bbbb788677e88fab1c5178b0de3417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-88b7248079655a2d5dba7a9eba0cf813398a7f108c23c18fb8b7431d54d45d7a",
                "ScKit-4877fbdf46bd858d2fee8d59700fdef0417da132b90809bec110351ce4f606f210100d266bc9a6426d596cf8f5100f5f",
                "ScKit-872950e019766a5ba80bf305d4e059c0c882137b0547799de5853c86ccc1d31554d20a46c1b4e95d97a0b0512691b496",
                "ScKit-74888fbc3277cd838f20ab53b6f156c9c882137b0547799de5853c86ccc1d31554d20a46c1b4e95d97a0b0512691b496",
                "ScKit-da620c5845380a9a379898f5552d8417c882137b0547799de5853c86ccc1d31554d20a46c1b4e95d97a0b0512691b496",
                "ScKit-421f4d2db36e87e62bfd1007a7a8469f48d57a4dd86cfd3335556f962b32336be56009670adcd376aa4dc53232467e24",
                "ScKit-0121bbf92fa42e4725c35b8165ba9564cef2dafde55e08fe524d284dfdf499fe704e77639020e12c7011b560d60d747b",
                "ScKit-6d11e56266c83faa707000e957e6286ad83539fd37922dd23002e1c1bdebb8389d3c9516bfd0c45592c988133ba9e4ae",
                "ScKit-1b36e8ca5fbb42c7285f74975b6baed3d83539fd37922dd23002e1c1bdebb8389d3c9516bfd0c45592c988133ba9e4ae",
                "ScKit-96a5adda2e16689fa118fdfcc5b1332eabbb9ea53d254b6c5b2c93883884123452de0879419607166f14977ccfe51ca9",
                "ScKit-f4b6f4fbc27ab0bd214c754dbe9414a8d40dc6dc3c1c1511f39f7bce371070e949ae08399b544ab16d31cf678be1d9a4",
                "ScKit-be0b1537805ca28e3633ea382fc0f333abbb9ea53d254b6c5b2c93883884123452de0879419607166f14977ccfe51ca9",
                "ScKit-ffff1a184778c61fb65011a31e349d23abbb9ea53d254b6c5b2c93883884123452de0879419607166f14977ccfe51ca9",
                "ScKit-c1ae794e0a43e0c6b8842e5005b27d8d417da132b90809bec110351ce4f606f29010e09fd1bface65b3c166e84a84896",
                "ScKit-e4ab63b1ac8d91308f48098e1fa64180417da132b90809bec110351ce4f606f29010e09fd1bface65b3c166e84a84896",
                "ScKit-0b83601eac770ec0d34f6fb0afdf0abf63ec39e1c19dece0d138c61302a59084c0d43b50509d519a2ec33a3b62f301c0",
                "ScKit-26996f7e4b57e56b10d11009b13960fe63ec39e1c19dece0d138c61302a59084c0d43b50509d519a2ec33a3b62f301c0",
                "ScKit-a315e4dae627df4dc0305fd141b91434417da132b90809bec110351ce4f606f29010e09fd1bface65b3c166e84a84896",
                "ScKit-b6bcb7479cb40abd662bb2a179080117417da132b90809bec110351ce4f606f29010e09fd1bface65b3c166e84a84896",
                "ScKit-73b33cd63514387a942983cfeab70d72df2bfac9dcfe4030955bd27b16144f350f1f75d5ede28b701333cc022b345feb",
                "ScKit-7bd882d43383053d21cf596cd804f0f8af5dcaef6222b35f5b9772dea237a0cb",
                "ScKit-2fb2ffdfd28cfd94a46b3b99299df3f4899cd46acba6cbe9133d86bb5ce3d368",
                "ScKit-9b141e47385b2a7be1129a3d0fb000e9899cd46acba6cbe9133d86bb5ce3d368",
                "ScKit-f6cdce70a1825b91f9c622e26e1f9dea899cd46acba6cbe9133d86bb5ce3d368",
                "ScKit-ee47f59ee87cb95e255e6dbf2369a010899cd46acba6cbe9133d86bb5ce3d368",
                "ScKit-2fb2ffdfd28cfd94a46b3b99299df3f45162669bf5f9ae80d849519da470ad12",
                "ScKit-9b141e47385b2a7be1129a3d0fb000e95162669bf5f9ae80d849519da470ad12",
                "ScKit-f6cdce70a1825b91f9c622e26e1f9dea5162669bf5f9ae80d849519da470ad12",
                "ScKit-ee47f59ee87cb95e255e6dbf2369a0105162669bf5f9ae80d849519da470ad12",
                "ScKit-02fb8897d3cf026deb7d699766ca2a71d2c5b396821505a842bcefc9757660d8",
                "ScKit-a25047bdebaf33970b8e66e89cc69de4d2c5b396821505a842bcefc9757660d8",
                "ScKit-6a3e800efb4b9a414fc2c4a52f334514022a6dcea877a1d9d8a11890ce3680ce1fbebaf9bc830b987307cd96af9207bb",
                "ScKit-67b884c3dc1f0a72e65a3f1a32fc4feaace364ae5784cfe0f7f10bbd6c8dd5a2f8655f2dc00467e263a94d28f8c61e3f",
                "ScKit-3b50c9241fe6aca050f0fa50b825426eace364ae5784cfe0f7f10bbd6c8dd5a2f8655f2dc00467e263a94d28f8c61e3f",
                "ScKit-d41a7de30bb56f8b27f16f5f87dc6518c7f724dda01a76234caaa0f71fef027b698dcc61535b2a44b3b68031031138d3",
                "ScKit-845881881dd4d3a5a3619706fa1bbbaca3349f70727206d744234330409ec9e72b2672ee59ffd3a7e4ae57ab55405160",
                "ScKit-3fb5b9ce28d84d64b6f307208f623811a3349f70727206d744234330409ec9e72b2672ee59ffd3a7e4ae57ab55405160",
                "ScKit-171c3b43c2a139724ece7eeba0b98005a3349f70727206d744234330409ec9e72b2672ee59ffd3a7e4ae57ab55405160",
                "ScKit-bf6b0418373c857a48950f535a5cfebfa3349f70727206d744234330409ec9e72b2672ee59ffd3a7e4ae57ab55405160",
                "ScKit-bfd46e01e97c9abd0abc1c71ced03fa6a3349f70727206d744234330409ec9e72b2672ee59ffd3a7e4ae57ab55405160",
                "ScKit-5ff239670f06d6af2809cfbd9e94bf72cfdb2dd199e1b943ae5c577a9caaf1017a043c06044ea345f6a2515de43b1c82",
                "ScKit-02fb8897d3cf026deb7d699766ca2a7158b44b0a6d6c6ece2b960820c9d191f1",
                "ScKit-a25047bdebaf33970b8e66e89cc69de458b44b0a6d6c6ece2b960820c9d191f1",
                "ScKit-3afdc79bb402f75374a0e2cab8212a15",
                "ScKit-cb5d7510dfeda0fa70a91f2e50dd357e82d83c4338fa801ddbb5ac2fd09bd5136fe49202b68f580edaa51e8093d3afa2",
                "ScKit-4aae6b0c71c06bac7ace6f0faaa92229c20d9f2f1251748b04006a922a21b4758d17ba3e2c524d114b31fa709ab47785",
                "ScKit-cc69506875365eedc01f5da7fcc8364282d83c4338fa801ddbb5ac2fd09bd5136fe49202b68f580edaa51e8093d3afa2",
                "ScKit-39f1250e59406528141d7d71f574cdce82d83c4338fa801ddbb5ac2fd09bd5136fe49202b68f580edaa51e8093d3afa2",
                "ScKit-2bdf301eee78535206d9bd3bc3db7a3b82d83c4338fa801ddbb5ac2fd09bd5136fe49202b68f580edaa51e8093d3afa2",
                "ScKit-80d8e5f55eb0cd04112fabdf3a6e123843ab3d56e4c1668fc56f13cfedd20f5e7312f71c9539d2e9c90c02efbdfa7fa5",
                "ScKit-7561f0ce67df251c59f8f3d52e12fee943ab3d56e4c1668fc56f13cfedd20f5e7312f71c9539d2e9c90c02efbdfa7fa5",
                "ScKit-24c8467b34c312fae7a98032511c6e6c6990060fd830928491ebe4f5cd7ac613",
                "ScKit-f80fd8219360c88ebaf31a964bddc5fc6990060fd830928491ebe4f5cd7ac613",
                "ScKit-1f6935e7c9675ee3cc882329d6fc09d23db70ec696e4c2a32ef8384f5e489a0f",
                "ScKit-16e9782ac51208c8d3ab6c67fd767ff83db70ec696e4c2a32ef8384f5e489a0f",
                "ScKit-587075481ecf70233f1b34eb35e1e20234797f99055e2456604f873ab23934c9",
                "ScKit-7cd28e24cb5a46cdf5fff308b68deb2cdf2bfac9dcfe4030955bd27b16144f354a9ec4049e228a606129bd1dc65a6ae0b955ce16b9a7f77f3e119fe5d298e625",
                "ScKit-444d66bc19db46fd52d46528bd48f9feab7a19bb323ab9ad6a17a59fca424d8e48d57a4dd86cfd3335556f962b32336be56009670adcd376aa4dc53232467e24",
                "ScKit-3c9498a09167fee090a4f39c9b3267beb6bdccfe1158a65a5927f5e7a4612987",
                "ScKit-3303d94efa03385978d0aadf69a8894e34797f99055e2456604f873ab23934c9",
                "ScKit-a82e342f4d6b233a76d3ab57ac265bb85556879143674cc0b6acbfc8ec7f2ebf394635f33d560b1b41905b4d701d6b10",
                "ScKit-54ed376179be67025d1b0f7b0b8aa12e5556879143674cc0b6acbfc8ec7f2ebf394635f33d560b1b41905b4d701d6b10",
                "ScKit-912d3f6827ea4fa31c06c6073103e8d84bd987aa13d2f96469055c4e2cfb12b5",
                "ScKit-8ea0703149169ec124552fd5f564ff9622c335f3a9f9fa92187f6fc10c981f9b",
                "ScKit-e0ef9d21ae65495d8ae3c2049a800ea34bd987aa13d2f96469055c4e2cfb12b5",
                "ScKit-881a38bb00277055b7ffeadd1c1bd2a122c335f3a9f9fa92187f6fc10c981f9b",
                "ScKit-3a5049f120e72b7dac6e644c8473559648d57a4dd86cfd3335556f962b32336b6d50c8973a5daca440960d042ae28b54",
                "ScKit-c9ae011b224b8bb292da599b50cd1a6448d57a4dd86cfd3335556f962b32336b6d50c8973a5daca440960d042ae28b54",
                "ScKit-23e0f430d88604d4db80d871d221795748d57a4dd86cfd3335556f962b32336b6d50c8973a5daca440960d042ae28b54",
                "ScKit-8559c25ce62759adf6f02d837bb481f848d57a4dd86cfd3335556f962b32336b6d50c8973a5daca440960d042ae28b54",
                "ScKit-dfd1924f1d8dc0b4cc5103a347bf22af48d57a4dd86cfd3335556f962b32336b6d50c8973a5daca440960d042ae28b54",
                "ScKit-500897b504d348fc3a3d59e4213c493d48d57a4dd86cfd3335556f962b32336b6d50c8973a5daca440960d042ae28b54",
                "ScKit-dbbc7443350338d6c865fcf464b6029e48d57a4dd86cfd3335556f962b32336b6d50c8973a5daca440960d042ae28b54",
                "ScKit-62ed213507f6f8ae6b64638152e1c1df48d57a4dd86cfd3335556f962b32336b6d50c8973a5daca440960d042ae28b54",
                "ScKit-d57804711e7714d3c66ac19351a6288048d57a4dd86cfd3335556f962b32336b6d50c8973a5daca440960d042ae28b54",
                "ScKit-805d318e1d694358934f9723f5ba1f7a48d57a4dd86cfd3335556f962b32336b6d50c8973a5daca440960d042ae28b54",
                "ScKit-caf226be23adda5870082c80e2614dbf2c4ecf1a5ad81618dc08950bcf35fad4678e46e5be6225c0ca0527bf38a0149b",
                "ScKit-3a5049f120e72b7dac6e644c8473559648d57a4dd86cfd3335556f962b32336b4c1104daa91a84a3a8eb13769ae619ae",
                "ScKit-c9ae011b224b8bb292da599b50cd1a6448d57a4dd86cfd3335556f962b32336b4c1104daa91a84a3a8eb13769ae619ae",
                "ScKit-23e0f430d88604d4db80d871d221795748d57a4dd86cfd3335556f962b32336b4c1104daa91a84a3a8eb13769ae619ae",
                "ScKit-8559c25ce62759adf6f02d837bb481f848d57a4dd86cfd3335556f962b32336b4c1104daa91a84a3a8eb13769ae619ae",
                "ScKit-dfd1924f1d8dc0b4cc5103a347bf22af48d57a4dd86cfd3335556f962b32336b4c1104daa91a84a3a8eb13769ae619ae",
                "ScKit-500897b504d348fc3a3d59e4213c493d48d57a4dd86cfd3335556f962b32336b4c1104daa91a84a3a8eb13769ae619ae",
                "ScKit-dbbc7443350338d6c865fcf464b6029e48d57a4dd86cfd3335556f962b32336b4c1104daa91a84a3a8eb13769ae619ae",
                "ScKit-62ed213507f6f8ae6b64638152e1c1df48d57a4dd86cfd3335556f962b32336b4c1104daa91a84a3a8eb13769ae619ae",
                "ScKit-d57804711e7714d3c66ac19351a6288048d57a4dd86cfd3335556f962b32336b4c1104daa91a84a3a8eb13769ae619ae",
                "ScKit-805d318e1d694358934f9723f5ba1f7a48d57a4dd86cfd3335556f962b32336b4c1104daa91a84a3a8eb13769ae619ae",
                "ScKit-24674ca7f1338f010c52cb4ac45d5784d892d28ebf9699841343aa3c8df24978",
                "ScKit-7614fa09581540cee64cc9db7cf506eed892d28ebf9699841343aa3c8df24978",
                "ScKit-cdd8f7e8f67d2f09baa633ccae6fd0a3d892d28ebf9699841343aa3c8df24978",
                "ScKit-8b92dd7f87b400da12015db3fc6cb99ed892d28ebf9699841343aa3c8df24978",
                "ScKit-4e9e91e4984b77f70e10869ea14e1b557a40af41f62f007a42714bcd69bad2169c49d4c7c478c6296c048fa370fe05cb",
                "ScKit-bac76397e691ee394f77cb2e52939a407a40af41f62f007a42714bcd69bad2169c49d4c7c478c6296c048fa370fe05cb",
                "ScKit-4e9e91e4984b77f70e10869ea14e1b557a40af41f62f007a42714bcd69bad216081fe47a68b19407336e95ad0b9d4517fe5bd64d646c1f6b66b13ad5253e5483",
                "ScKit-bac76397e691ee394f77cb2e52939a407a40af41f62f007a42714bcd69bad216081fe47a68b19407336e95ad0b9d4517fe5bd64d646c1f6b66b13ad5253e5483",
                "ScKit-4e9e91e4984b77f70e10869ea14e1b557a40af41f62f007a42714bcd69bad21647231653153d93788622754c036e2b53cb6e9464946a6ab18ca9d7451320a25d",
                "ScKit-bac76397e691ee394f77cb2e52939a407a40af41f62f007a42714bcd69bad21647231653153d93788622754c036e2b53cb6e9464946a6ab18ca9d7451320a25d",
                "ScKit-414569eb4c8f98f0426971ee39fed760e8a4f8f639993a9ddd98f6ed8e273013",
                "ScKit-34f26e1d31b740bb51469de14c499edee8a4f8f639993a9ddd98f6ed8e273013",
                "ScKit-0cd799c8fc47f34c028d869abf91892128349808c6af2ce906469824a63a9190",
                "ScKit-0cd799c8fc47f34c028d869abf91892140a5d116fe54cf9c09c496440b1680f2",
                "ScKit-1003c76c1799272e4516e082b6f847577cf41b734b71cc317c3a369c286f74df",
                "ScKit-46c6c78d2100d040f82f3f0a50711344", "ScKit-9dee58e483e4e40fa2c47cf838222f0c",
                "ScKit-6a7f0f9363d986e2764cf70a6db1168a",
                "ScKit-b27d708ebe1658c7b4b972adc1b40700c80657014f2bd05d82814f63413ab8d7ca57869addfeb0b43249375ef82f14f1",
                "ScKit-47e51480204cdf5f67133f6078495260", "ScKit-e66c4946ff1e991ab59ac33d6e25d861",
                "ScKit-1fede32c30973fce369d23fafa1b1eef", "ScKit-3e368b3692331993e7d4eaf29ea04687",
                "ScKit-d230e81f8e5168da544aa4deae739ff3", "ScKit-568dc306f39e9a4cda915500c9b3551e",
                "ScKit-dbe0a3c0a1b336ea7afbfece563ae2e9", "ScKit-0d827c5b22277e47400a9961f20c6e72",
                "ScKit-90505090b9b2bc5566eb80afc7d877f1", "ScKit-25967e18dc326d3af51d301eefd85c05",
                "ScKit-311f067c092ffc1086d2298daf95a6b0", "ScKit-b33d53593654855bd9c3f901070271dd",
                "ScKit-cddf6372c83c6a1060f0c8556c3252f3", "ScKit-560401236f6273ae08a892a8209b007d",
                "ScKit-a08ed346d610ef527a44b057400295d1",
                "ScKit-3e88d9a2af73f4cb4519d6fd0b6a33b950fe4c1b652fb0bd259d660682e0c82a",
                "ScKit-0608f97111fe966f7b5de63e5371a709", "ScKit-d955874904a060d3ee73a987c5b365c5",
                "ScKit-7971d7424be26921aa0088c769d2ba5060fefea73fc4c166f0ead03820b60b27",
                "ScKit-95103cae2faebaabbf2973336c561f5655ef003ec9e6562308137b4fb9f594f5",
                "ScKit-2996d550fe5990d81445da03285e1ca3", "ScKit-9d4305e5c3a203f77d52b2ea490f5ba0",
                "ScKit-e26c1d36341d7cba5fdd9a03c785aeda", "ScKit-9d3b614ab69c66a8ed01aae4cc106fe9",
                "ScKit-07054c1404942b18466eea09206eff26", "ScKit-857209376fe34b7d94e3456fa027d291",
                "ScKit-64ac33832384d4fd652088dec6c2350d", "ScKit-55d7f0922683a044eb688d06f11f3040",
                "ScKit-4932a091313207eee5fc9dd3504091dc", "ScKit-d979f4c71fac28fc4f1a6bbd89a411fc",
                "ScKit-7cf0ed0635c7c2c147cf67a4ef0ea01f", "ScKit-162add4a6538a26fba3de19a6f1a12f9",
                "ScKit-8a98986c75fae482d181fe60f52538ff", "ScKit-fe312762750d53459ed461dbb75a6cc3",
                "ScKit-d0adb4f09cb11cfe31495a5756719101", "ScKit-49c8674b05fde4adbcbdb938fe21b7c8",
                "ScKit-3a3db2c63a59dada32fa5e4c9ab81ccc",
                "ScKit-4d528d70faecd81f7fb8a070046298d355ef003ec9e6562308137b4fb9f594f5",
                "ScKit-50fd105f82147156abcd2aea4dbdddc8"};
        // Fixed at 256 slots because the code below indexes decodedStrings up to 255 (the hex
        // prefix used by the 'x' spec).
        String[] decoded = new String[256];
        // Each entry is passed through luaj.a.w.k once at class load, and the results are kept for
        // the life of the class.
        for (int i = 0; i < decoded.length; i++)
            decoded[i] = luaj.a.w.k(encrypted[i]);
        // Must be assigned before the template table is built below, because that step and
        // getConditionName both read decodedStrings.
        decodedStrings = decoded;

        // pairs of (pattern, mask), one pair per entry of formatTemplates
        int[] masks = {
                -206602235, -1,
                -141590528, -4,
                -390066289, -1044481,
                -390066273, -1044481,
                -390066257, -1044481,
                -390066240, -1044496,
                -390066224, -1044496,
                -390066208, -1044496,
                -390070032, -1048336,
                -389017713, -1044481,
                -389017697, -1044481,
                -389017681, -1044481,
                -389017649, -1044481,
                -389017633, -1044481,
                -389017617, -1044481,
                -389021441, -1048321,
                -88018816, -986896,
                -88018800, -986896,
                -88018784, -986896,
                -86970240, -986896,
                -86970224, -986896,
                -86970208, -986896,
                -116330496, -9375744,
                -206602000, -16,
                -205549743, -13,
                -205549759, -13,
                -205549744, -16,
                -205549760, -16,
                -205549728, -16,
                -74387216, -986896,
                -72290064, -986896,
                -136282112, -987136,
                -131010560, -9375744,
                -135233536, -987136,
                -206602240, -1,
                -206602239, -1,
                -206602238, -1,
                -206602237, -1,
                -206602236, -1,
                -206602240, -256,
                -135225344, -987136,
                -205549777, -1,
                -206601216, -225,
                -206600704, -225,
                -205484288, -983041,
                -401555456, -3080193,
                -376389632, -3080193,
                -203390976, -2035712,
                -206601984, -32,
                -388960256, -983056,
                -388960240, -983056,
                -206600960, -256,
                -206600448, -256,
                -203518208, -256,
                -209682432, -2035712,
                -397406464, -1044481,
                -389017777, -1044497,
                -402604032, -3080224,
                -377438208, -3080224,
                -99618688, -3904,
                -98570112, -3904,
                -97521536, -3904,
                -96472960, -3904,
                -95424384, -3904,
                -94375808, -3904,
                -398458880, -1048321,
                -389021569, -1048321,
                -92213248, -986896,
                -92213232, -986896,
                -92213216, -986896,
                -92213184, -986896,
                -92213168, -986896,
                -92213152, -986896,
                -92213120, -986896,
                -92213104, -986896,
                -92213088, -986896,
                -92213072, -986896,
                -91164672, -986896,
                -91164656, -986896,
                -91164640, -986896,
                -91164608, -986896,
                -91164592, -986896,
                -91164576, -986896,
                -91164544, -986896,
                -91164528, -986896,
                -91164512, -986896,
                -91164496, -986896,
                -90116096, -986896,
                -90116080, -986896,
                -90116064, -986896,
                -90116032, -986896,
                -90116016, -986896,
                -90116000, -986896,
                -90115968, -986896,
                -89067392, -986896,
                -88018944, -986896,
                -88018928, -986896,
                -88018912, -986896,
                -88018880, -986896,
                -88018864, -986896,
                -88018848, -986896,
                -86970368, -986896,
                -86970352, -986896,
                -86970336, -986896,
                -86970304, -986896,
                -86970288, -986896,
                -86970272, -986896,
                -85921792, -986896,
                -85921776, -986896,
                -85921760, -986896,
                -85921728, -986896,
                -85921712, -986896,
                -85921696, -986896,
                -83824640, -986896,
                -76484608, -986896,
                -100601856, -2035472,
                -98504704, -2035472,
                -96407552, -2035472,
                -94310400, -2035472,
                -390066368, -1044512,
                -216006656, -986912,
                -207618048, -986912,
                -81727488, -986912,
                -80678912, -986912,
                -79630336, -986912,
                -78581760, -986912,
                -100601728, -986944,
                -99553152, -986944,
                -98504576, -986944,
                -97456000, -986944,
                -96407424, -986944,
                -95358848, -986944,
                -82776064, -986944,
                -210829312, -32736,
                -368046336, -1011968,
                -359657728, -1011968,
                -351269120, -1011968,
                -340783360, -1011968,
                -267383040, -68120832,
                -258994432, -68120832,
                -250605824, -68120832,
                -240120064, -68120832,
                -363921408, -1081344,
                -361824256, -1081344,
                -390070160, -1048336,
                -83886080, -1048336,
                -83886064, -1048336,
                -76546048, -1048336,
                -75497472, -1048336,
                -73400320, -1048336,
                -71303168, -1048336,
                -69206016, -1048336,
                -69205920, -1048336,
                -397406464, -1044736,
                -263258112, -68190208,
                -261160960, -68190208,
                -133107712, -9375744,
                -81788928, -1048352,
                -80740352, -1048352,
                -79691776, -1048352,
                -78643200, -1048352,
                -77594624, -1048352,
                -71302976, -1048352,
                -70254400, -1048352,
                -356515840, -1015760,
                -356515808, -1015760,
                -213909504, -1015776,
                -205520896, -1015776,
                -134214144, -7336192,
                -82837504, -1048384,
                -71303040, -1048384,
                -211812352, -1015776,
                -133165568, -24113408,
                -218103808, -3112928,
                -209715200, -3112928,
                -234881024, -68124672,
                -230686720, -68124672,
                -224395264, -68124672,
                -222298112, -68124672,
                -369098752, -2064384,
                -367001600, -2064384,
                -364904448, -2064384,
                -362807296, -2064384,
                -360710144, -2064384,
                -352321536, -2064384,
                -348127232, -2064384,
                -346030080, -2064384,
                -341835776, -2064384,
                -339738624, -2064384,
                -398458880, -1048576,
                -268435456, -69173248,
                -266338304, -69173248,
                -264241152, -69173248,
                -262144000, -69173248,
                -260046848, -69173248,
                -251658240, -69173248,
                -247463936, -69173248,
                -245366784, -69173248,
                -241172480, -69173248,
                -239075328, -69173248,
                -394264576, -3145728,
                -393216000, -3145728,
                -385875968, -3145728,
                -384827392, -3145728,
                -373293056, -3145473,
                -372244480, -3145473,
                -381681664, -11534336,
                -380633088, -11534336,
                -396361728, -9437184,
                -395313152, -9437184,
                -134217728, -15728640,
                -133169152, -32505856,
                -205488128, -71249920,
                -209682432, -71249920,
                -268402688, -134164480,
                -268398592, -134164480,
                -268386304, -134164479,
                -268382208, -134164480,
                0, 0
        };

        // entries 24 and 25 appear twice in the template table
        String[] templates = new String[219];
        // The copy offsets keep templates aligned with mask pairs. Pairs 24 and 26 print the same
        // text, as do 25 and 27, even though pairs 26 and 27 use mask -16 where 24 and 25 use -13.
        // Every later template i takes string i-2, so template 218 ends on string 216.
        for (int i = 0; i < 26; i++)
            templates[i] = decodedStrings[i];
        // Template 26 reuses the text of template 24.
        templates[26] = decodedStrings[24];
        templates[27] = decodedStrings[25];
        // From index 28 on the string index lags by two because of the two reused entries. For
        // example, template 100 is decodedStrings[98].
        for (int i = 28; i < templates.length; i++)
            templates[i] = decodedStrings[i - 2];

        // The last pair is (0, 0): a zero mask turns any word into 0, which equals the zero
        // pattern, so a word that reaches index 218 matches it.
        opcodeMasks = masks;
        formatTemplates = templates;
    }

    /**
     * Maps a small code taken from the low byte of an instruction (callers pass insn32 & 0xFF) to
     * one of the names in decodedStrings[218..231]. Only 0-3, 5-9 and 16-20 have their own names.
     */
    static String getConditionName(int cond) {
        String result;
        // The cases are not contiguous: 4 and 10-15 fall to the default. For example, cond 5 gives
        // entry 222 and cond 4 gives entry 217.
        switch (cond) {
        case 0:
            result = decodedStrings[218];
            break;
        case 1:
            result = decodedStrings[219];
            break;
        case 2:
            result = decodedStrings[220];
            break;
        case 3:
            result = decodedStrings[221];
            break;
        case 5:
            result = decodedStrings[222];
            break;
        case 6:
            result = decodedStrings[223];
            break;
        case 7:
            result = decodedStrings[224];
            break;
        case 8:
            result = decodedStrings[225];
            break;
        case 9:
            result = decodedStrings[226];
            break;
        case 16:
            result = decodedStrings[227];
            break;
        case 17:
            result = decodedStrings[228];
            break;
        case 18:
            result = decodedStrings[229];
            break;
        case 19:
            result = decodedStrings[230];
            break;
        case 20:
            result = decodedStrings[231];
            break;
        default:
            // Any unlisted value, including 4, 10-15 and anything above 20, gets the shared entry
            // 217.
            result = decodedStrings[217];
            break;
        }
        return result;
    }

    /**
     * Returns the text for insn32 as found at address pc. pc is used only for PC-relative targets
     * and displacements. The 219 template matches are tried only after both other formatters
     * return null. Bit fields parsed from a template are read back through context.bits and
     * context.width, so context is overwritten during the call. A malformed template directive
     * throws RuntimeException naming the template index, the position and the template text.
     */
    static String disassemble(InstructionCodec context, long pc, int insn32) {
        String buf;
        // The first formatter to return non-null wins, so words it handles never reach the
        // template table.
        if (null != (buf = ArmInstructionCodec.format(context, pc, insn32, true)))
            return buf;
        // Second chance before the table. Its text is returned unchanged, without the hex suffix
        // or unpredictable marker added further down.
        if (null != (buf = ArmSpecialTable.format(context, pc, insn32, true)))
            return buf;
        // The first matching pair decides, so more specific patterns must come first. Pairs 34-38
        // match the exact words -206602240 to -206602236 (mask -1), while pair 39 has the same
        // pattern with mask -256. Pair 39 therefore only sees low bytes that those five do not
        // cover.
        for (int n = 0, len = formatTemplates.length; n < len; n++)
            if ((insn32 & opcodeMasks[n * 2 + 1]) == opcodeMasks[n * 2]) {
                // Bits 21 (W), 23 (U) and 24 (P) are read once per match. Only the 'A', 'a' and
                // 's' directives use them; 'w' reads bit 24 itself.
                boolean W = (insn32 & (1 << 21)) != 0;
                boolean U = (insn32 & (1 << 23)) != 0;
                boolean P = (insn32 & (1 << 24)) != 0;
                // The output is built fresh for each match and returned from inside the loop, so
                // at most one template is formatted.
                StringBuilder sb = new StringBuilder();
                // Set by the 'S' and 'R' register specs when a field names register 13 or 15. It
                // adds the marker from entry 235 at the end.
                boolean unPredict = false;
                // The most recent numeric value a directive produced. If a template never sets it,
                // it stays 0 and no hex suffix is added. Later directives overwrite earlier ones,
                // so only the last one counts.
                int last = 0;
                String template = formatTemplates[n];
                int templateLen = template.length();
                // Scans the template once; directives move j forward past the characters they
                // consume, and the loop's j++ then steps past the last one.
                for (int j = 0; j < templateLen; j++) {
                    char c = InstructionCodec.charAtOrNul(template, templateLen, j);
                    // Anything other than '%' is copied into the output as literal text.
                    if (c != '%')
                        InstructionCodec.appendCharIfSet(sb, c);
                    else {
                        // Moves to the directive letter after '%'. A digit starts a bit-field
                        // directive; a letter selects one of the fixed extractors below.
                        j++;
                        c = InstructionCodec.charAtOrNul(template, templateLen, j);
                        switch (c) {
                        // "%%" produces a single literal percent sign.
                        case '%':
                            sb.append('%');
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
                            // numbered bit field, followed by a spec char telling how to print it
                            j = InstructionCodec.parseBitRanges(template, templateLen, j, insn32, context);
                            // parseBitRanges leaves j on the spec character that follows the
                            // bit-range text. The extracted field value and its bit count are read
                            // back from the shared context right after the call.
                            int value = context.bits;
                            int width = context.width;
                            char spec = InstructionCodec.charAtOrNul(template, templateLen, j);
                            switch (spec) {
                            // Prints the character after the quote only when the field is all
                            // ones. With width 1, value 1 prints it and value 0 skips it; either
                            // way j moves onto that character so it is not copied as literal text.
                            case '\'': {
                                j++;
                                char next = InstructionCodec.charAtOrNul(template, templateLen, j);
                                // (1 << width) - 1 is the all-ones value for the field: 1 for
                                // width 1, 3 for width 2.
                                if (value == (1 << width) - 1)
                                    InstructionCodec.appendCharIfSet(sb, next);
                                break;
                            }
                            // The 1 << width characters after '?' are choices listed from the
                            // highest value down. With width 1 and template text "?ab", value 1
                            // picks 'a' (j+1) and value 0 picks 'b' (j+2).
                            case '?':
                                InstructionCodec.appendCharIfSet(sb,
                                        InstructionCodec.charAtOrNul(template, templateLen, (1 << width) + j - value));
                                // Leaves j on the last choice character, so the loop's j++
                                // continues after the whole choice list.
                                j = (1 << width) + j;
                                InstructionCodec.charAtOrNul(template, templateLen, j);
                                break;
                            // Register spec that flags register 13, then falls through to also
                            // flag 15 and print the name.
                            case 'S':
                                if (value == 13)
                                    unPredict = true;
                                // falls through
                            case 'R':
                                // Reached for both 'S' and 'R'. 'r' starts below this check, so it
                                // prints a register without flagging anything.
                                if (value == 15)
                                    unPredict = true;
                                // falls through
                            case 'r':
                                // The field value indexes InstructionCodec.registerNames directly,
                                // so it must be within that array's length.
                                sb.append(InstructionCodec.registerNames[value]);
                                break;
                            // Word-scaled number: a field value of 10 prints 40 and sets last to
                            // 40, which is above 32 and so also gets the hex suffix "28".
                            case 'W':
                                sb.append(value * 4);
                                last = value * 4;
                                break;
                            // The inverse of the quote spec: prints the following character only
                            // when the field is zero, and still consumes that character in every
                            // case.
                            case '`': {
                                j++;
                                char next = InstructionCodec.charAtOrNul(template, templateLen, j);
                                if (value == 0)
                                    InstructionCodec.appendCharIfSet(sb, next);
                                break;
                            }
                            // Prints InstructionCodec.operandNames[value]. It does not set last,
                            // so it adds no hex suffix.
                            case 'c':
                                sb.append(InstructionCodec.operandNames[value]);
                                break;
                            // Plain decimal. For example, value 33 prints "33" and later adds
                            // entry 234 with "21", because 33 is above the suffix threshold of 32.
                            case 'd':
                                sb.append(value);
                                last = value;
                                break;
                            // Prints entry 255 followed by the value in uppercase hex without
                            // leading zeros, e.g. 255 gives "FF". It does not update last.
                            case 'x':
                                sb.append(decodedStrings[255])
                                  .append(Integer.toHexString(value).toUpperCase(Locale.US));
                                break;
                            // An unknown spec character after a bit field means the template is
                            // malformed, so formatting stops with an exception.
                            default:
                                throw new RuntimeException(decodedStrings[254] + spec +
                                                           decodedStrings[237] + n +
                                                           decodedStrings[233] + j +
                                                           decodedStrings[238] + template + decodedStrings[239]);
                            }
                            break;
                        }
                        // Addressing with an 8-bit offset scaled by 4 and base register in bits
                        // 19..16. With P set, the offset goes inside the brackets and W adds '!'.
                        // Without P, either a post-index offset (W set) or a braced raw value (W
                        // clear) follows entry 250. last becomes only 1 or -1 for the scaled
                        // offset, which stays inside the suffix threshold.
                        case 'A': {
                            int imm = insn32 & 0xFF;
                            sb.append('[').append(InstructionCodec.registerNames[(insn32 & 0xF0000) >> 16]);
                            // Pre-indexed form: the brackets close after the offset, and the
                            // instruction's W bit decides the writeback mark.
                            if (P) {
                                // A zero offset is omitted only when U is set. With U clear, a
                                // zero offset still prints as "-0". For example, imm 3, U clear
                                // gives entry 249 followed by "-12".
                                if (imm != 0 || !U) {
                                    sb.append(decodedStrings[249])
                                      .append(!U ? '-' : '+')
                                      .append(imm * 4);
                                    // Parsed as ((imm * 4 != 0) && U) ? 1 : -1, so last records
                                    // only the sign: 1 for a nonzero added offset, otherwise -1.
                                    last = imm * 4 != 0 && U ? 1 : -1;
                                }
                                sb.append(']');
                                if (W)
                                    sb.append('!');
                                break;
                            }
                            // Post-indexed and unindexed forms both start with entry 250 after the
                            // base register.
                            sb.append(decodedStrings[250]);
                            // With W set, the scaled offset is printed with an explicit sign: imm
                            // 5, U set gives "#+20".
                            if (W) {
                                sb.append('#')
                                  .append(!U ? '-' : '+')
                                  .append(imm * 4);
                                last = imm * 4 != 0 && U ? 1 : -1;
                                break;
                            }
                            // With P and W both clear, the raw 8-bit value is printed unscaled in
                            // braces, e.g. "{7}", and can set last high enough for the hex suffix.
                            sb.append('{').append(imm).append('}');
                            last = imm;
                            break;
                        }
                        // Wide branch target. S is bit 26, J1 is bit 13, J2 is bit 11, imm10 is
                        // bits 25..16 and imm11 is bits 10..0. The target is pc + 4 + the
                        // sign-extended offset; bit 12 clear additionally word-aligns the target.
                        case 'B': {
                            // s drives both the sign and the two inverted high offset bits
                            // computed next.
                            int s = (insn32 & 0x04000000) >> 26;
                            // Bits 23 and 22 are NOT(J1 xor S) and NOT(J2 xor S). Bit 24 is 1 - S,
                            // and subtracting 2^24 (16777216) turns it into sign extension. For
                            // 0xF000F800 (S=0, J1=J2=1, no offset bits), bit 24 is the only set
                            // bit, so 16777216 - 16777216 + 4 + pc gives a target of pc + 4.
                            long offset = (1 - (s ^ (insn32 & 0x800) >> 11) << 22
                                    | (0L | 1 - s << 24 | 1 - ((insn32 & 0x2000) >> 13 ^ s) << 23)
                                    | (insn32 & 0x3ff0000) >> 4
                                    | (insn32 & 0x7ff) << 1) - 16777216L + (4L + pc);
                            // When bit 12 is clear the target's bit 1 is cleared. For example,
                            // with pc 0x1002 a computed target of 0x1006 becomes 0x1004, a
                            // displacement of 2 instead of 4.
                            if ((insn32 & 0x1000) == 0)
                                offset &= ~2L;
                            // Only the distance from pc is passed on; the absolute target was
                            // built just to apply the alignment above.
                            InstructionCodec.appendDisplacement(sb, pc, offset - pc);
                            break;
                        }
                        // Three forms: a zero low byte prints 'S' or 'C' (from bit 20), entry 253
                        // and the letters f, s, x, c for bits 11..8. Otherwise bit 5 chooses
                        // between a packed value for InstructionCodec.appendCondition and a name
                        // from getConditionName.
                        case 'C':
                            // For example, a zero low byte with bits 11 and 8 set and bit 20 clear
                            // gives 'C', entry 253, then "fc".
                            if ((insn32 & 0xFF) == 0) {
                                sb.append((insn32 & 0x100000) != 0 ? 'S' : 'C').append(decodedStrings[253]);
                                if ((insn32 & 0x800) != 0)
                                    sb.append('f');
                                if ((insn32 & 0x400) != 0)
                                    sb.append('s');
                                if ((insn32 & 0x200) != 0)
                                    sb.append('x');
                                if ((insn32 & 0x100) != 0)
                                    sb.append('c');
                            } else if ((insn32 & 0x20) == 0x20) {
                                // The packed value puts bits 11..8 in bits 3..0, keeps bits 5..4
                                // and moves bit 20 to bit 6. Bits 11..8 = 2, bits 5..4 = 2 and bit
                                // 20 set pack to 2 | 0x20 | 0x40 = 98.
                                InstructionCodec.appendCondition(sb, (insn32 & 0xF00) >> 8
                                        | insn32 & 0x30
                                        | (insn32 & 0x100000) >> 14);
                            } else
                                sb.append(ThumbWideDecoder.getConditionName(insn32 & 0xFF));
                            break;
                        // Same choice as 'C' without the field-letter form, but the packed value
                        // takes its low nibble from bits 19..16. A named condition is used only
                        // when the low byte is nonzero and bit 5 is clear.
                        case 'D':
                            if ((insn32 & 0xFF) != 0 && (insn32 & 0x20) != 0x20)
                                sb.append(ThumbWideDecoder.getConditionName(insn32 & 0xFF));
                            else
                                InstructionCodec.appendCondition(sb, (insn32 & 0xF0000) >> 16
                                        | insn32 & 0x30
                                        | (insn32 & 0x100000) >> 14);
                            break;
                        // Bit-field range whose last bit comes from bits 4..0. The first bit, lsb,
                        // is imm3 (bits 14..12) over imm2 (bits 7..6), and the printed width is
                        // last - lsb + 1.
                        case 'E': {
                            // imm3 lands in bits 4..2 and imm2 in bits 1..0. For example, imm3 =
                            // 1, imm2 = 0 gives lsb 4; with bits 4..0 = 11 the printed width is 11
                            // - 4 + 1 = 8.
                            int lsb = (insn32 & 0xC0) >> 6 | (insn32 & 0x7000) >> 10;
                            int width = insn32 & 0x1F;
                            sb.append('#').append(lsb)
                              .append(decodedStrings[249])
                              .append(width - lsb + 1);
                            break;
                        }
                        // Same lsb as 'E', but bits 4..0 already hold width minus one. For
                        // example, lsb 4 with bits 4..0 = 7 prints "#4", entry 249, then "8".
                        case 'F': {
                            int lsb = (insn32 & 0xC0) >> 6 | (insn32 & 0x7000) >> 10;
                            int width = insn32 & 0x1F;
                            sb.append('#').append(lsb)
                              .append(decodedStrings[249])
                              .append(width + 1);
                            break;
                        }
                        // 16-bit immediate from bits 19..16 (moved to 15..12) and bits 11..0. For
                        // example, 1 and 0x234 give 0x1234, printed as "#4660"; that sets last
                        // above 32, so the hex suffix "1234" follows too.
                        case 'H':
                            last = (insn32 & 0xFFF) | (insn32 & 0xF0000) >> 4;
                            sb.append('#').append(last);
                            break;
                        // 12-bit immediate: bit 26 becomes bit 11, bits 14..12 become bits 10..8,
                        // and the low byte stays.
                        case 'I':
                            // For example, bit 26 set, bits 14..12 = 2 and low byte 0x34 give
                            // 0x800 | 0x200 | 0x34 = 2612.
                            last = (insn32 & 0x04000000) >> 15
                                    | (insn32 & 0xFF)
                                    | (insn32 & 0x7000) >> 4;
                            sb.append('#').append(last);
                            break;
                        // The 12-bit value of 'I' with bits 19..16 added as bits 15..12. With
                        // those set to 1 in the 'I' example the result is 0x1A34 = 6708.
                        case 'J':
                            last = (insn32 & 0xF0000) >> 4
                                    | (insn32 & 0xFF)
                                    | (insn32 & 0x7000) >> 4
                                    | (insn32 & 0x04000000) >> 15;
                            sb.append('#').append(last);
                            break;
                        // 16-bit value from bits 3..0 (moved to 15..12), bits 11..4 (kept in
                        // place) and bits 19..16 (moved to 3..0).
                        case 'K':
                            // For example, bits 3..0 = 1, bits 11..4 = 0x34 and bits 19..16 = 2
                            // give 0x1000 | 2 | 0x340 = 0x1342, printed as "#4930".
                            last = (insn32 & 0xF) << 12
                                    | (insn32 & 0xF0000) >> 16
                                    | (insn32 & 0xFF0);
                            sb.append('#').append(last);
                            break;
                        // Adds a literal-pool target only when the base field in bits 19..16 is
                        // 15. For any other base this directive prints nothing.
                        case 'L':
                            // The low byte is a word offset, so it is scaled by 4.
                            if ((insn32 >> 16 & 0xF) == 15) {
                                int baseOf = (insn32 & 0xFF) * 4;
                                // Bit 23 clear makes the offset negative.
                                if ((insn32 & 0x800000) == 0)
                                    baseOf = -baseOf;
                                sb.append(decodedStrings[246]);
                                // The base is pc with its low two bits cleared, plus 4. For
                                // example, pc 0x1002, low byte 2 and bit 23 set give target 0x1000
                                // + 4 + 8 = 0x100C, a displacement of 10.
                                InstructionCodec.appendDisplacement(sb, pc, (pc & ~3L) + 4L + baseOf - pc);
                            }
                            break;
                        // The 12-bit field is built as i:imm3:imm8, like 'I'. When bits 11..10 are
                        // zero, bits 9..8 choose one of four byte-repeat patterns; any other value
                        // rotates 0x80 | bits 6..0 right by bits 11..7.
                        case 'M': {
                            // Thumb-2 modified immediate constant
                            int imm = (insn32 & 0x4000000) >> 15
                                    | (insn32 & 0xFF)
                                    | (insn32 & 0x7000) >> 4;
                            // Start from the low byte of the 12-bit field. The cases below
                            // replicate it or replace it.
                            last = imm & 0xFF;
                            // The switch uses bits 11..8; values 0-3 mean bits 11..10 are zero,
                            // and 4-15 go to the rotate form.
                            switch ((imm & 0xF00) >> 8) {
                            case 0:
                                break;
                            // Byte in bytes 0 and 2: 0x1AB gives 0x00AB00AB.
                            case 1:
                                last |= last << 16;
                                break;
                            // Byte in bytes 1 and 3: 0x2AB gives 0xAB00AB00.
                            case 2:
                                last = last << 8 | last << 24;
                                break;
                            // Byte in all four bytes: 0x3AB gives 0xABABABAB. That prints as the
                            // negative int -1414812757 and then gets the hex suffix "ABABABAB".
                            case 3:
                                last |= last << 24 | last << 16 | last << 8;
                                break;
                            // Reached only when bits 11..8 are at least 4, so the rotation ck is
                            // at least 8 and both shift counts stay within 0..31.
                            default: {
                                // The rotation is bits 11..7 of the 12-bit field, giving a range
                                // of 8 to 31 here.
                                int ck = (imm & 0xF80) >> 7;
                                int cm = imm & 0x7F | 0x80;
                                // Rotate right by ck. For example, 0x400 gives ck = 8 and cm =
                                // 0x80, so the result is 0x80 << 24 = 0x80000000, printed as
                                // -2147483648.
                                last = (cm >> ck | cm << 32 - ck) & ~0;
                                break;
                            }
                            }
                            // The expanded constant also stays in last, so large or negative
                            // constants get the hex suffix.
                            sb.append('#').append(last);
                            break;
                        }
                        // This letter follows '%' directly. It is separate from the 'R' spec that
                        // can follow a numbered bit field.
                        case 'R': {
                            // Bits 5..4 count rotation in units of 8 bits; zero adds nothing, and
                            // 2 prints entry 244 and "16".
                            int rotation = (insn32 & 0x30) >> 4;
                            if (rotation != 0)
                                sb.append(decodedStrings[244])
                                  .append(rotation * 8);
                            break;
                        }
                        // Shifted register: Rm from bits 3..0, shift type from bits 5..4, and the
                        // amount imm3:imm2 built as in 'E'.
                        case 'S': {
                            // Amounts run 0..31. For some types the code reads 0 as 32 or uses a
                            // separate text instead.
                            int imm5 = (insn32 & 0xC0) >> 6 | (insn32 & 0x7000) >> 10;
                            sb.append(InstructionCodec.registerNames[insn32 & 0xF]);
                            switch ((insn32 & 0x30) >> 4) {
                            case 0:
                                // Type 0 with amount 0 prints the bare register with nothing after
                                // it.
                                if (imm5 > 0)
                                    sb.append(decodedStrings[240]).append(imm5);
                                break;
                            case 1:
                                // Types 1 and 2 treat amount 0 as 32, so bits all zero print entry
                                // 241 or 242 with "32".
                                if (imm5 == 0)
                                    imm5 = 32;
                                sb.append(decodedStrings[241]).append(imm5);
                                break;
                            case 2:
                                if (imm5 == 0)
                                    imm5 = 32;
                                sb.append(decodedStrings[242]).append(imm5);
                                break;
                            case 3:
                                // Type 3 with amount 0 prints only entry 243. A nonzero amount
                                // prints entry 244, the same fragment the rotation directive uses,
                                // with the amount.
                                if (imm5 == 0)
                                    sb.append(decodedStrings[243]);
                                else
                                    sb.append(decodedStrings[244]).append(imm5);
                                break;
                            default:
                                break;
                            }
                            break;
                        }
                        // Bits 7..4 equal to 6 select an immediate option: low nibble 15 prints
                        // entry 252, and other values print "#" and the nibble. Anything else
                        // hands the low nibble to InstructionCodec.appendCoprocRegister.
                        case 'U':
                            if ((insn32 & 0xF0) == 0x60) {
                                switch (insn32 & 0xF) {
                                case 15:
                                    sb.append(decodedStrings[252]);
                                    break;
                                default:
                                    sb.append('#').append(insn32 & 0xF);
                                    break;
                                }
                            } else {
                                InstructionCodec.appendCoprocRegister(sb, insn32 & 0xF);
                            }
                            break;
                        // Same 16-bit combination as 'H': bits 19..16 over bits 11..0, recorded in
                        // last.
                        case 'V':
                            last = (insn32 & 0xF0000) >> 4 | (insn32 & 0xFFF);
                            sb.append('#').append(last);
                            break;
                        // 'X', 'c' and 'x' consume the directive letter and emit nothing.
                        case 'X':
                            break;
                        // Base register from bits 19..16. U set means a positive 12-bit offset. A
                        // base of 15 means a PC-relative literal with a signed 12-bit offset.
                        // Otherwise bits 11..8 select a register offset or one of the 8-bit
                        // indexed forms.
                        case 'a': {
                            // load/store addressing with 12-bit or 8-bit offset
                            int rn = (insn32 & 0xF0000) >> 16;
                            // Only read in the U-clear, non-PC branch, where it acts as the
                            // index-mode selector.
                            int subType = (insn32 & 0xF00) >> 8;
                            int imm12 = insn32 & 0xFFF;
                            int imm = insn32 & 0xFF;
                            boolean writeBack = false;
                            boolean postIndexed = false;
                            sb.append('[').append(InstructionCodec.registerNames[rn]);
                            // U set: 12-bit positive offset. last is updated only for non-PC
                            // bases, so a literal offset never triggers the hex suffix.
                            if (U) {
                                if (rn != 15) {
                                    imm = imm12;
                                    last = imm12;
                                } else
                                    imm = imm12;
                            } else if (rn == 15) {
                                // PC-relative with U clear: the 12-bit offset is subtracted, and
                                // this case skips the subtype table below.
                                imm = -imm12;
                            } else {
                                // Subtype 0 is a register offset: Rm from bits 3..0 and a shift
                                // amount from bits 5..4, printed only when nonzero. The address is
                                // closed here and the later offset and PC steps are skipped.
                                if (subType == 0) {
                                    int shift = (imm & 0x30) >> 4;
                                    sb.append(decodedStrings[247]).append(InstructionCodec.registerNames[imm & 0xF]);
                                    if (shift != 0)
                                        sb.append(decodedStrings[240]).append(shift);
                                    sb.append(']');
                                    break;
                                }
                                // Subtypes pick the sign of the 8-bit offset and whether it is
                                // post-indexed or written back. 9 and 11 are post-indexed (minus
                                // or plus), 12 is a minus offset, 13 is minus with writeback, 14
                                // is plain plus and 15 is plus with writeback.
                                switch (subType) {
                                case 9:
                                    imm = -imm;
                                    postIndexed = true;
                                    break;
                                case 11:
                                    postIndexed = true;
                                    break;
                                case 12:
                                    imm = -imm;
                                    break;
                                case 13:
                                    imm = -imm;
                                    writeBack = true;
                                    break;
                                case 14:
                                    break;
                                case 15:
                                    writeBack = true;
                                    break;
                                default:
                                    // Other subtypes print entry 248. The continue goes to the
                                    // next template character, so the offset and writeback text
                                    // below are skipped.
                                    sb.append(decodedStrings[248]);
                                    continue;
                                }
                            }
                            // Post-indexed forms print entry 245 and the signed offset, and this
                            // code adds no ']' of its own. Negative values carry their own minus
                            // sign, e.g. subtype 9 with low byte 4 prints "-4".
                            if (postIndexed)
                                sb.append(decodedStrings[245]).append(imm);
                            else {
                                // A zero offset is left out, so "[Rn]" is printed. Subtype 13 with
                                // low byte 4 prints entry 249, "-4", "]" and "!".
                                if (imm != 0)
                                    sb.append(decodedStrings[249]).append(imm);
                                sb.append(']');
                                if (writeBack)
                                    sb.append('!');
                            }
                            // With base 15, the literal target follows entry 246, computed from pc
                            // + 4 rounded down to a multiple of 4.
                            if (rn == 15) {
                                sb.append(decodedStrings[246]);
                                // For example, pc 0x1002 with U set and offset 8: (0x1006 & ~3) +
                                // 8 = 0x100C, a displacement of 10.
                                InstructionCodec.appendDisplacement(sb, pc, ((4L + pc) & ~3L) + imm - pc);
                            }
                            break;
                        }
                        // Conditional-branch displacement: S (bit 26), J2 (bit 11), J1 (bit 13),
                        // imm6 (bits 21..16) and imm11. J1 and J2 are used directly, unlike the
                        // inverted pair in 'B'.
                        case 'b':
                            // Bit 20 is 1 - S, and subtracting 2^20 (1048576) sign-extends the
                            // offset. S = 0 with all other fields zero gives 4. S = 1 with the
                            // rest zero gives -1048576 + 4 = -1048572.
                            InstructionCodec.appendDisplacement(sb, pc,
                                    (1 - ((insn32 & 0x04000000) >> 26) << 20
                                    | (insn32 & 0x800) >> 11 << 19
                                    | (insn32 & 0x2000) >> 13 << 18
                                    | (insn32 & 0x3F0000) >> 4
                                    | (insn32 & 0x7FF) << 1)
                                    - 1048576 + 4);
                            break;
                        // Consumes the letter and prints nothing.
                        case 'c':
                            break;
                        // Walks bits 0..15 of the word in register order. Output is
                        // comma-separated, but three or more consecutive registers ending at
                        // register 12 or below collapse to "first-last".
                        case 'm': {
                            // register list, consecutive registers collapsed into ranges
                            boolean hasPrev = false;
                            // Registers 13..15 can be listed but never join a range, because the
                            // range check stops at 12.
                            sb.append('{');
                            // For bits 0..3 set, the output grows as "r0", then "r0,r1", then
                            // "r0-r2" and finally "r0-r3", using whatever names registerNames
                            // holds.
                            for (int reg = 0; reg < 16; reg++) {
                                if (((1 << reg) & insn32) == 0)
                                    continue;
                                // A range continues only when the two registers before this one
                                // are both set. Two adjacent registers, such as bits 4 and 5
                                // alone, stay comma-separated.
                                if (reg >= 2 && reg <= 12 &&
                                    ((1 << (reg - 2)) & insn32) != 0 &&
                                    ((1 << (reg - 1)) & insn32) != 0) {
                                    // Removes the separator and name of the previous register.
                                    // This works because that register was appended after a ',' or
                                    // '-', which holds since the register two below was also
                                    // present.
                                    sb.setLength(sb.length() - 1 - InstructionCodec.registerNames[reg - 1].length());
                                    sb.append('-');
                                } else if (hasPrev)
                                    sb.append(',');
                                // After the first register, each later entry that does not extend
                                // a range gets a comma before it.
                                hasPrev = true;
                                sb.append(InstructionCodec.registerNames[reg]);
                            }
                            sb.append('}');
                            break;
                        }
                        // Shift amount imm3:imm2 built as in 'E'. Bit 21 (W) set always prints
                        // entry 242 and the amount, even 0. With W clear, entry 240 is printed
                        // only when the amount is nonzero.
                        case 's': {
                            // For example, bits 14..12 = 1 and bits 7..6 = 1 give 5.
                            int immOffs = (insn32 & 0xC0) >> 6 | (insn32 & 0x7000) >> 10;
                            if (W) {
                                sb.append(decodedStrings[242]).append(immOffs);
                                break;
                            }
                            if (immOffs != 0)
                                sb.append(decodedStrings[240]).append(immOffs);
                            break;
                        }
                        // Size suffix from bits 22..21 and bit 24. Sizes 0 and 1 print 'b' or 'h',
                        // preceded by 's' when bit 24 is set, so "sb" or "sh". Size 2 prints entry
                        // 251 only with bit 24 set, and size 3 always prints it.
                        case 'w': {
                            boolean P1 = (0x01000000 & insn32) != 0;
                            int szBits = (0x600000 & insn32) >> 21;
                            switch (szBits) {
                            case 0:
                                if (P1)
                                    sb.append('s');
                                sb.append('b');
                                break;
                            case 1:
                                if (P1)
                                    sb.append('s');
                                sb.append('h');
                                break;
                            case 2:
                                if (P1)
                                    sb.append(decodedStrings[251]);
                                break;
                            case 3:
                                sb.append(decodedStrings[251]);
                                break;
                            default:
                                break;
                            }
                            break;
                        }
                        case 'x':
                            break;
                        // An unknown directive letter means the template is malformed. The
                        // exception names the letter, the template index n, the position j and the
                        // whole template.
                        default:
                            throw new RuntimeException(decodedStrings[236] + c +
                                                       decodedStrings[237] + n +
                                                       decodedStrings[233] + j +
                                                       decodedStrings[238] + template + decodedStrings[239]);
                        }
                    }
                }
                // Values from 33 up, or from -17 down, also get entry 234 and their hex form. For
                // example, 40 adds "28", and -17 adds the two's-complement "FFFFFFEF".
                if (last > 32 || last < -16)
                    sb.append(decodedStrings[234])
                      .append(Integer.toHexString(last).toUpperCase(Locale.US));
                // The marker goes after any hex suffix, at the very end of the text.
                if (unPredict)
                    sb.append(decodedStrings[235]);
                return sb.toString();
            }
        // Reports the word in uppercase hex without leading zeros, both as given and
        // byte-reversed. For example, 0xF000F800 appears as "F000F800" and "F800F0".
        throw new RuntimeException(decodedStrings[232] +
                                   Integer.toHexString(insn32).toUpperCase(Locale.US) +
                                   decodedStrings[233] +
                                   Integer.toHexString(Integer.reverseBytes(insn32))
                                   .toUpperCase(Locale.US));
    }

}
