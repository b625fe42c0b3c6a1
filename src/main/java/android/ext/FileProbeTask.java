/*
 * Checks whether any path in a fixed list of decrypted file paths exists and, if one does,
 * schedules a notice through the main handler after a delay. The list is decrypted once, when the
 * class is initialized. Each run() copies the entries by index into a fresh array, then tests them
 * in order with File.exists. The whole probe depends on one bit of Config.flags, which is read
 * when run() starts. Only the fact that some path matched reaches the notice text; which path
 * matched is not kept.
 */
package android.ext;

import java.io.File;
import java.lang.reflect.Array;
import luaj.util.StringCipher;

/**
 * The class has no instance fields, so every call to run() repeats the full probe from the start,
 * and any two instances behave the same; all shared data is the static path array.
 */
class FileProbeTask implements Runnable {

    /**
     * Filled during class initialization, so every StringCipher.decrypt call runs the first time
     * FileProbeTask is initialized, and an exception thrown there would surface as
     * ExceptionInInitializerError. run() reads indices 0 through 142, so the array must hold at
     * least 143 entries; entries past index 142, if there are any, are never probed. The field is
     * not final, so a reassignment inside this class would change what later runs test.
     */
    private static String[] probePaths = new String[]{
            StringCipher.decrypt("ScKit-b2f9fc90553430c2e593566e5dc2adf7d7a4d49744b3cf0e0f65b8c17fd4ff9725d62db6311f6af9cb98ce1c1a07c8e6"),
            StringCipher.decrypt("ScKit-b2f9fc90553430c2e593566e5dc2adf7d7a4d49744b3cf0e0f65b8c17fd4ff97dae60450cbd86d6b7ca9dd72099d79a474e0f118be028e555dd8057748f7f1b0668efb4c947fd2fee3a202a5e279cb89"),
            StringCipher.decrypt("ScKit-b2f9fc90553430c2e593566e5dc2adf7d7a4d49744b3cf0e0f65b8c17fd4ff979a0692113094102f5407dbcd6d4f8c11"),
            StringCipher.decrypt("ScKit-b2f9fc90553430c2e593566e5dc2adf7d7a4d49744b3cf0e0f65b8c17fd4ff978be9158a20cb1702814d0a1b39dc01e8cc3eaf459370dbf8bd188edd3be62e3137dc10a0892f3afd2c7511aa54d98a95"),
            StringCipher.decrypt("ScKit-b2f9fc90553430c2e593566e5dc2adf7d7a4d49744b3cf0e0f65b8c17fd4ff9792e564f4824f1c27202eeffae39c6142a3df32b3a10c8d644d40705fb1897b30"),
            StringCipher.decrypt("ScKit-b2f9fc90553430c2e593566e5dc2adf7d7a4d49744b3cf0e0f65b8c17fd4ff9792e564f4824f1c27202eeffae39c6142fcf4bb7d1d2e7ff7192f4a4579dd3ae1a8137d9e1a47f2e0701ced18bf4dc5bf8027b5a474a0fe970aa58c7b145e97fe"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7d16865f594fa1c85797158b0f6c8121ddab0459e92a52620a934b79b4cc670b7ebf34bd14fc8117cadc5b78257aca98c"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7d16865f594fa1c85797158b0f6c8121ddab0459e92a52620a934b79b4cc670b74e446550fb7b595bb3d59a62973a5b4c426bf6664f1baaf6a9946392b360ccd155f45ae75528475fa25c438223a52bb8"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7d16865f594fa1c85797158b0f6c8121ddab0459e92a52620a934b79b4cc670b726e5cd9b14ca6a62df285dee1e309103"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7d16865f594fa1c85797158b0f6c8121ddab0459e92a52620a934b79b4cc670b7fbe7b7177473ea9ed7eab0cf699b142e82acb12b70e0125f995ac5fa66db8e3426bb9a5608841e46ea18b3cfa75a8233"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7d16865f594fa1c85797158b0f6c8121ddab0459e92a52620a934b79b4cc670b749d6e1d7566d4fed4073496d2953937d9db3f3f8b977e43406af786f921371b0"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7d16865f594fa1c85797158b0f6c8121ddab0459e92a52620a934b79b4cc670b749d6e1d7566d4fed4073496d2953937d77357ce2acd3955cf97fad1771c72a896512e67f3d60aa114ed63f6b44a0b3827146395312cf01b5c1f9d85aa66fd3c1"),
            StringCipher.decrypt("ScKit-eea6c2bf7606f5ea635a122c1f7d3b1a1e1a4ad88552dfa27bca4b4e33da924fd7a4d49744b3cf0e0f65b8c17fd4ff9725d62db6311f6af9cb98ce1c1a07c8e6"),
            StringCipher.decrypt("ScKit-eea6c2bf7606f5ea635a122c1f7d3b1a1e1a4ad88552dfa27bca4b4e33da924fd7a4d49744b3cf0e0f65b8c17fd4ff9779a501e427df8aea4096a6ea52ce2a5d"),
            StringCipher.decrypt("ScKit-4b76f170dd1d15417cdcd4b1e203b7f8126c134aac3c71889719d74923694c9cc2ea35e91243c903bc3abe9d391e347d60f7c3c30cb09b675acaefd0054f5de49f35a6e78e71bf0f6491c3dd51bab5a3"),
            StringCipher.decrypt("ScKit-4b76f170dd1d15417cdcd4b1e203b7f8126c134aac3c71889719d74923694c9cc2ea35e91243c903bc3abe9d391e347d924b1c36d60f771da3d61445ffcf0f12"),
            StringCipher.decrypt("ScKit-57b86164af3ab35268c8738592ebd4fa6d7a483f913d6ed8534d9e441f94bdda329cfe080faa00371fdefdfbc58ca4fcd3c1f91d4c5c893ab0f821d3cc1e05b4514861be684054b6e926097b13dbbefc"),
            StringCipher.decrypt("ScKit-57b86164af3ab35268c8738592ebd4fa6d7a483f913d6ed8534d9e441f94bdda329cfe080faa00371fdefdfbc58ca4fca4e7fa4db2e475c75812b0f8ece391d5"),
            StringCipher.decrypt("ScKit-0d65630c32ff57ea681a4b2697f4269919f960a149ce0c7a44a86e94e507115ccb84e804477bf36ed10f282f18b3604d7a593d9a7e6800e6e467e20848a733016ef11ab9f865b7e07a1059c8d9149c31"),
            StringCipher.decrypt("ScKit-0d65630c32ff57ea681a4b2697f4269919f960a149ce0c7a44a86e94e507115ccb84e804477bf36ed10f282f18b3604d4dfcc0346bd974fd2d345814130f26627cf41b734b71cc317c3a369c286f74df"),
            StringCipher.decrypt("ScKit-cb48123e87b5218ba45f1c8ccc112b37a004a1578a363a3e0cfe6f79b87faedd"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc5974473cb7718314300518a77ac70fedd023d3c1f91d4c5c893ab0f821d3cc1e05b4514861be684054b6e926097b13dbbefc"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc5974473cb7718314300518a77ac70fedd0233833d631c59b3c696985bad79047014134e8a56ec04eda5d8f7b4d8dfd7b7ceb"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc5974473cb7718314300518a77ac70fedd0232f98a4267c037198d6bfb2e4ff6b0ecd7cf41b734b71cc317c3a369c286f74df"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc5974473cb7718314300518a77ac70fedd023cc3eaf459370dbf8bd188edd3be62e31824ccc6a4413bb04a46a107e5f320062"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc5974473cb7718314300518a77ac70fedd023a4e7fa4db2e475c75812b0f8ece391d5"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc5974473cb7718314300518a77ac70fedd023a763fe42d18b65a2a407f91f8ab29b30b0bcdce76eb451a14979fac1d7d86964"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc5974473cb7718314300518a77ac70fedd023705ed022618bb1b7a2238c8ac20276f7f1f9adad7ee77cfb41154e102b88d417"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc59743dcef811487a49ac371f433e8641d30b691fa9f3ccd17b1d73ea03ad09296e0a"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc59743dcef811487a49ac371f433e8641d30b1beac6350cdaea512a8508c480d686328f24d000c6ce79d36e5339f3139646ec"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc59743dcef811487a49ac371f433e8641d30b1bf04b35dcf00a716c8904f9d185ab66"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc59743dcef811487a49ac371f433e8641d30be7135dd139d5fa7ec9659c053e396a1c7cf41b734b71cc317c3a369c286f74df"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc59743dcef811487a49ac371f433e8641d30b64ab023c453c54960ece3abd31cf079c"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc59743dcef811487a49ac371f433e8641d30ba4aa4a8605eff0f205a42680a93ee891824ccc6a4413bb04a46a107e5f320062"),
            StringCipher.decrypt("ScKit-025a32352dd481a3055e864c96cc59743dcef811487a49ac371f433e8641d30b8697cd7125dac2e095ba1f36c695fd0435f26f623b2ef55a0215932dd11880f9"),
            StringCipher.decrypt("ScKit-10c47323c09b9d7b3e55ad92760b9b01c2ea35e91243c903bc3abe9d391e347d60f7c3c30cb09b675acaefd0054f5de49f35a6e78e71bf0f6491c3dd51bab5a3"),
            StringCipher.decrypt("ScKit-10c47323c09b9d7b3e55ad92760b9b01c2ea35e91243c903bc3abe9d391e347d924b1c36d60f771da3d61445ffcf0f12"),
            StringCipher.decrypt("ScKit-c3dd3d863e19b0876bddd62d0cbc34d660f7c3c30cb09b675acaefd0054f5de49f35a6e78e71bf0f6491c3dd51bab5a3"),
            StringCipher.decrypt("ScKit-c3dd3d863e19b0876bddd62d0cbc34d67e738b8e34729fffc69b7769216536003b791856c048c440d31fb523e66d299e"),
            StringCipher.decrypt("ScKit-c3dd3d863e19b0876bddd62d0cbc34d6251202de15fc6a3935a2dab65c8a442c9e576d89ca477ac3f7750cca90e54bf3"),
            StringCipher.decrypt("ScKit-c3dd3d863e19b0876bddd62d0cbc34d62512752748ef42d7bd99b78a4356e76c1deeb20c02fee5254cae0c08307ccf30"),
            StringCipher.decrypt("ScKit-c3dd3d863e19b0876bddd62d0cbc34d6924b1c36d60f771da3d61445ffcf0f12"),
            StringCipher.decrypt("ScKit-c3dd3d863e19b0876bddd62d0cbc34d672749cfafaaf2dccaa8a24062eba8efff3f23188746485e5691a7fbd83650225"),
            StringCipher.decrypt("ScKit-c3dd3d863e19b0876bddd62d0cbc34d6021559c22b464a0a5967870e17944ec54fd26a49f2425b1de18d39b5a664c049"),
            StringCipher.decrypt("ScKit-3f500093ac16d5c041c0068945b823d3b979baaad90417a9e4f3606eb5acadc5cdc68ff98b0fcc44dac534d2106d886d"),
            StringCipher.decrypt("ScKit-3f500093ac16d5c041c0068945b823d3eede0b0f3f939c6b4445a08bf6d0fb61e7e559de4abe6577bfbda8130c549dbf"),
            StringCipher.decrypt("ScKit-3f500093ac16d5c041c0068945b823d370e117ff238e269d18310470809a25568ef8e0ad01c0bae4315e055b13f70b6b"),
            StringCipher.decrypt("ScKit-14ec37e4a8b1d21220ad1966ead79ca2426bf6664f1baaf6a9946392b360ccd12b177f6b0e5454974ff75cae92b85fdd"),
            StringCipher.decrypt("ScKit-14ec37e4a8b1d21220ad1966ead79ca28e43812b6170279e8cc7ab017893694f7d712887c147556ddfcacc293789964d7cf41b734b71cc317c3a369c286f74df"),
            StringCipher.decrypt("ScKit-14ec37e4a8b1d21220ad1966ead79ca2cb7ac805548067e12024a8b296c6452b05b6e888323d02189fc00bc14d098720"),
            StringCipher.decrypt("ScKit-14ec37e4a8b1d21220ad1966ead79ca25f6dfb1b6bf5d3266da1ea7a44ad5809ec7a05998746840fd45418c35918f3d1"),
            StringCipher.decrypt("ScKit-14ec37e4a8b1d21220ad1966ead79ca268839a06cf9a919759e3510ee3b5e6a8d5b2a65a40515eb4ab9c403335ca1b69"),
            StringCipher.decrypt("ScKit-14ec37e4a8b1d21220ad1966ead79ca2387c87624f5f50dccb391d9cef8008339bb2701deeb194a1b9b318e61549183d"),
            StringCipher.decrypt("ScKit-6457492cd07777f4b94f3d5d0d86497c3556d165bed8a42d54d96009cae723a8e4bc05fb949d76741070260e98a52d24"),
            StringCipher.decrypt("ScKit-6457492cd07777f4b94f3d5d0d86497c834636947c819884af4edac3ea6742a7e798732d13bd4d44cf3c036578c984a224212f2856e8799dd17ef00e03eb2058"),
            StringCipher.decrypt("ScKit-6457492cd07777f4b94f3d5d0d86497cb979baaad90417a9e4f3606eb5acadc5cdc68ff98b0fcc44dac534d2106d886d"),
            StringCipher.decrypt("ScKit-6457492cd07777f4b94f3d5d0d86497ce405bc46fbf9531f06c8b6389a6422044ce3b06bbf473965e25269f049fac671"),
            StringCipher.decrypt("ScKit-6457492cd07777f4b94f3d5d0d86497ceede0b0f3f939c6b4445a08bf6d0fb61e7e559de4abe6577bfbda8130c549dbf"),
            StringCipher.decrypt("ScKit-6457492cd07777f4b94f3d5d0d86497c70e117ff238e269d18310470809a25568ef8e0ad01c0bae4315e055b13f70b6b"),
            StringCipher.decrypt("ScKit-6457492cd07777f4b94f3d5d0d86497cb979baaad90417a9e4f3606eb5acadc55575fc07a20e1726f897e8ff81111e44"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb101b24b193dbc09621bfbde817bd539c2585c607fe04871a5bd20c7b2ab764741d2e653d9f7e87a6f44fcb29530e657e3966e5fbe3ebf51ddc510f65237fd57e93833d631c59b3c696985bad790470141c65553bb50c291124b2a580a6511d886af74393d5d240347b8a43d67ddbe08d6"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb101b24b193dbc09621bfbde817bd539c2585c607fe04871a5bd20c7b2ab764741919481dedbc05878b8afc370018a8bcee405bc46fbf9531f06c8b6389a64220454f189cce1da34a665a888423d8b3a271e8bcdf50101996200506db2f5f20087"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb102a1d8f22439fa91c57dc71e24e3cb87b8f923643133bf3c5b9c4346ff3eb83b778dcd86adc1ebe06e39f8367bc1dcb3f1363c295d226312bef6ad228ae99058364554ffcaed9324ba504c153795df9581ce8fe5be7d55a7b87b3ecae128e9bb"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb102a1d8f22439fa91c57dc71e24e3cb87b8f923643133bf3c5b9c4346ff3eb83b32cfc04940b06506ef1949a46e689af037590f5bc6cbc694c0cbd91b94b4b65a7e46d7da9a10ac6791ae7fc2e5b45612402b5c37e36f0ec2f64e62473cfb7ff4"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb102a1d8f22439fa91c57dc71e24e3cb87b8f923643133bf3c5b9c4346ff3eb83b0cf33e75e1d8ec6ca5081c3c2d2f94f12ed2e5c9089312ae59cd89052859acfdcb1e36842946c198a0ef8bf4b51834d7"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb101b24b193dbc09621bfbde817bd539c2585c607fe04871a5bd20c7b2ab7647412ad9a08b7f26505996396c94684049005ee5574aaea5cab02db1ea05349f9e7d9786e0cf8bc935917d263a8f17b99677cdcff4972bb0ca339cfa701e73d07c06"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb1e038b73a54e685b9c75a274f2c49a05e661b51cef7eb344f4448eb69093373543833d631c59b3c696985bad790470141140404bf8a91d1d8481b8fe67d8d7e73058943a067fc8b279a87ab1f5299a5304c7c94da2faa6d1a4103dc8f9cb349f448d3cf5f89fce89d5227c00f8b2a0526"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb1e038b73a54e685b9c75a274f2c49a05e661b51cef7eb344f4448eb6909337354cc3eaf459370dbf8bd188edd3be62e31d1e39ca57d33f25643f4049b1cb2637adce819f8d078ee42ca6baa14d7800b3d402b5c37e36f0ec2f64e62473cfb7ff4"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb1dcf43922c024e33b85d48ed83c1444dc811d5516ab1eec18be5ed6137c1745cef0a4fe4efe33ec36861651a206caf2fcb979baaad90417a9e4f3606eb5acadc5fe56751a9da5186e548efd872ac4487ecdcff4972bb0ca339cfa701e73d07c06"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb1dcf43922c024e33b85d48ed83c1444dc811d5516ab1eec18be5ed6137c1745ceb141add94535cb0fd95bf41cc84b8518e0cfef7e1943e2d920b5a8c65111e57c7849b367f8c329ff266853199c62528e465ecfb6cf7715c3d41c1fc48989b557"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb1dcf43922c024e33b85d48ed83c1444dc811d5516ab1eec18be5ed6137c1745ce2f7815214cf28d42e8dc36fb609a86464dfcc0346bd974fd2d345814130f266276691fa1c08f8cecb91d7e2cbd7eb4a27cf41b734b71cc317c3a369c286f74df"),
            StringCipher.decrypt("ScKit-961a3fe7cb8a7c0ce7084137ee3becb1e038b73a54e685b9c75a274f2c49a05e661b51cef7eb344f4448eb6909337354d3c1f91d4c5c893ab0f821d3cc1e05b4d09ed09fa61bb9a5c70af5d37a511cdfed76f88423aed76c8cf5900973eaaba70e31d9c4f23ffa4910bcdbb82e1e1b60"),
            StringCipher.decrypt("ScKit-ee7efc5852a2373c94ac67ff556e87f2cf5594ae2e9d27564d45943cf051b38a11566bbbdb7a63fc214ada5b7b5b9c75"),
            StringCipher.decrypt("ScKit-8967d9021298e4570d08a8311b6cb544a0bde19b72a397694c7fc3614624fac87cf41b734b71cc317c3a369c286f74df"),
            StringCipher.decrypt("ScKit-dfeb3acffe3cb9a036ff98916e2b57044d9b30d032cf513c1a5c4efeb08fb87c"),
            StringCipher.decrypt("ScKit-bae8545ab4e579107f333f119b767fa7bbbeb953fde06dd7aafa497bf97b436e"),
            StringCipher.decrypt("ScKit-dc28884580a49243f2e5e988fd5d27810c89bc709b42d006193e792712703f2a"),
            StringCipher.decrypt("ScKit-e51a0189c6457514d15dfa3b95f3876c30dcbe1b7fe63a9981d4ed2b87cc87b5"),
            StringCipher.decrypt("ScKit-8cdba9868102b4db5d45a5907feb69726d07a1dcf7cf3649e2e9c4bea55ea97d"),
            StringCipher.decrypt("ScKit-8cdba9868102b4db5d45a5907feb69728d9b98fe63c910c20d26d773fe0f5db5"),
            StringCipher.decrypt("ScKit-3543db14f6146cf915e064f4d82846909987358d2eca17a4463a9b19f52b9d7e"),
            StringCipher.decrypt("ScKit-3543db14f6146cf915e064f4d82846904cebeaac236cede39a6858a2573074c6"),
            StringCipher.decrypt("ScKit-b40ad57b03fd31c4a988f61dda1e03273bd11c5b394cab2810c5684ff09ef45a"),
            StringCipher.decrypt("ScKit-8cdba9868102b4db5d45a5907feb697230418d987b09b39b6c529ba9b5673bd4"),
            StringCipher.decrypt("ScKit-8cdba9868102b4db5d45a5907feb69721783bc33dd120153e9a3bd0c4cf7fd36"),
            StringCipher.decrypt("ScKit-bbc27ee53d57910f018a5b3535ae0b8d9d7f1bb921f481aaa818b83aa890ffab"),

            StringCipher.decrypt("ScKit-eea6c2bf7606f5ea635a122c1f7d3b1a5c7773adf814f03d840bb38fe1d4888752f34600745147087a935a4058181855"),
            StringCipher.decrypt("ScKit-4b76f170dd1d15417cdcd4b1e203b7f8abb5989d3acb6fc25954427e584092b2979eb7885ff05a201f751efe6eb27198"),
            StringCipher.decrypt("ScKit-57b86164af3ab35268c8738592ebd4faf1ffcd3025d342da33a1d14ecf33dc713a27a6358cd40856fb4baa319b0d2173"),
            StringCipher.decrypt("ScKit-0d65630c32ff57ea681a4b2697f4269919f960a149ce0c7a44a86e94e507115cb45397d4ab4bfbb9cf264e86f2ab219e825a659c649ccdb82729cc4bb03b2aa2"),
            StringCipher.decrypt("ScKit-b226f2608e8e3961f435fbe72798da67979eb7885ff05a201f751efe6eb27198"),
            StringCipher.decrypt("ScKit-3f500093ac16d5c041c0068945b823d31bdb77a95a0afbefc441217fb6d57fc3"),
            StringCipher.decrypt("ScKit-dc7c2664db0a2bc953b682ddb52c6fb18b8b1d3f82b2b6b7700790b17f731d7f"),

            StringCipher.decrypt("ScKit-dc7c2664db0a2bc953b682ddb52c6fb10ef11c88fbd68891c1b684c0089cc9e0d5b2a65a40515eb4ab9c403335ca1b69"),
            StringCipher.decrypt("ScKit-dc7c2664db0a2bc953b682ddb52c6fb1340d07066bc733f46537369ab80af18c514861be684054b6e926097b13dbbefc"),
            StringCipher.decrypt("ScKit-dc7c2664db0a2bc953b682ddb52c6fb1323ef5fe5571323cc04b15a65ef6157dbaf29823397a26d2baf3eb8a84dc3a73"),
            StringCipher.decrypt("ScKit-d6635bfc6110488903ecd4885fab03d9aa795258aadfc28ead46e15ee9169edb"),

            StringCipher.decrypt("ScKit-0a22f185041664e1e764bd9020e2c9b21ea6c7161723b88813f6c2ab5a577e48"),
            StringCipher.decrypt("ScKit-0a22f185041664e1e764bd9020e2c9b2000f3952620b1dd36498834af55fa7d3"),
            StringCipher.decrypt("ScKit-0a22f185041664e1e764bd9020e2c9b2b3e804b5edf9426ebf9129ca33bfb283"),
            StringCipher.decrypt("ScKit-e8c299a80d4d481d04eba89033f722425e7578181fd5af19a99b1a319257cde4"),
            StringCipher.decrypt("ScKit-e8c299a80d4d481d04eba89033f722428a36627281bbd9aaf3912ad05470125d"),
            StringCipher.decrypt("ScKit-e8c299a80d4d481d04eba89033f72242bc31a6245e20c5f923a59976ea5ef368"),
            StringCipher.decrypt("ScKit-e8c299a80d4d481d04eba89033f72242a7580c7476c5df7fb2f7c1efacf1f031"),
            StringCipher.decrypt("ScKit-e8c299a80d4d481d04eba89033f72242c39e879e34a6756d8cae2fade032e0dd"),
            StringCipher.decrypt("ScKit-e8c299a80d4d481d04eba89033f722425bfb4c11b239f6e777c261c9749e67cf"),
            StringCipher.decrypt("ScKit-b66fe6aa42278121630520540b458aeb282d19bbfb5e435c0ba636d7dfb21d4c"),
            StringCipher.decrypt("ScKit-d02bceff7bf287bcdc8e97652fb63f2b5ebe2fa5706aeb588ab33c8672f6e4b4"),
            StringCipher.decrypt("ScKit-1b8d75f5e1f63c3e74cbbad28138a65ed737f42efd8fba394b8e7e4a8e364a36"),
            StringCipher.decrypt("ScKit-a87f98e3949a4fa696daf3e27b5935e2534027deacb4579e3a703bdbad943541"),
            StringCipher.decrypt("ScKit-a075209e99fb1cbe6dbd408ce815b94f3feec112fb8047a588cdda6a78dc20d0d0baf78b1110b7b6ba7570946955d7f9"),
            StringCipher.decrypt("ScKit-a7b4e426ef33a423b3595e992a1538752313cc44eec8385a224b46940d1b2349"),
            StringCipher.decrypt("ScKit-921f0edb6e94695c5c57b83c09d92d70169c54875007d0440aaae075704a6622"),
            StringCipher.decrypt("ScKit-17f92c161565e5a74b7cc6c509207e678ac7d6bace6f57b9846f1b926670e8b9"),
            StringCipher.decrypt("ScKit-d160039ecb07d1f5427e833961e6390d9c9323fccbfa32fdf4fdd738edf8dfa3"),
            StringCipher.decrypt("ScKit-61d6dc86b7f6954d26b3f01e26605c12d59c2667992b01abaf6072c38fedfec0"),
            StringCipher.decrypt("ScKit-95590d8c58dd746da155dab3b6f1b258e86e6c08344980f897a8daae2b6628b3"),
            StringCipher.decrypt("ScKit-5db0a04a5c94b4637a3114067cd3993aa5d59f33b0d71d8aebbcb8cf113bd9c9"),
            StringCipher.decrypt("ScKit-3648668e0cd044fbd69228dd08d43771"),
            StringCipher.decrypt("ScKit-98c0b2a8dbd1b92c08e4f66dfef26ad29c9323fccbfa32fdf4fdd738edf8dfa3"),
            StringCipher.decrypt("ScKit-e5cc6a44649cbd624ba4ceafd21ee78f4638727fa953c38b05047baa0fdf249d"),

            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e75b7559ddb7cee769d6b556e1613085fd4d1c5ab0c730a1c74476c176e2f0f49f9761f08b149682e3f019b0d143ed4072"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e75b7559ddb7cee769d6b556e1613085fd27c48bef7473b28edbbeb97f50f2fa389f1da9e65d267968b7e9b53cac8c0d9e"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e75b7559ddb7cee769d6b556e1613085fd875ba71ee86219c619be2eeec67d240ace8d86d6e2ca48f48f69c0bd7bc20e51"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e75b7559ddb7cee769d6b556e1613085fd332f1e919b7ce2cc4d0fb4d146a07ef6945fc692d7c815c109c9fd54e81a3c70"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7994b295e9796f0cff767f1f92a31370c9189f12cd28ced7d9f6afab4944fdec4"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7994b295e9796f0cff767f1f92a31370c643911c30765cc5e53ffea1c4fe7404cd5b2a65a40515eb4ab9c403335ca1b69"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7994b295e9796f0cff767f1f92a31370c25aa1b930031fdbf203c3a45231e1bc4"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7994b295e9796f0cff767f1f92a31370c422f80c2815ba663c7b5134193cf8f5f"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7994b295e9796f0cff767f1f92a31370ca5e329b0443ca32827597dbaf45f5e2b"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7994b295e9796f0cff767f1f92a31370c502f84ad232a367c4c88cc4c5d436652"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e7994b295e9796f0cff767f1f92a31370cb407d51c4042e03c32f033b18c8c8638"),
            StringCipher.decrypt("ScKit-688084aa03e552d1d71e21707b1422e782066ec0a1b961cbdb1d4c8c7818ca67eaa7c25359540fe65bd17bd671412ac6"),

            StringCipher.decrypt("ScKit-2ed6e2f32e548809141bfca6443c543128eb160c93a3e566c7f1a85bac38884c"),
            StringCipher.decrypt("ScKit-f60947791fcc2107ad05dae2b6498bac"),
            StringCipher.decrypt("ScKit-36026f233512c425da37a959dad1ddbf"),

            StringCipher.decrypt("ScKit-ceaabb6c203e5f60f1e4617fcc249f62"),
            StringCipher.decrypt("ScKit-72664a98a49b0977bb0d952199e48188"),
            StringCipher.decrypt("ScKit-67157bf184e6206d74ab58f6bbe8927a"),
            StringCipher.decrypt("ScKit-ed479fc1009d31fcd38b9e7836450947"),

            StringCipher.decrypt("ScKit-2cdf4e36ccd137697132d0d83303368f"),

            StringCipher.decrypt("ScKit-dee39ab607b1acaac0b16b8b3d8ae767"),

            StringCipher.decrypt("ScKit-1ce510e75c156a7cef5555da2abfbf449987358d2eca17a4463a9b19f52b9d7e"),
    };


    /**
     * The flag test comes first. When that bit is set, run() reads nothing from the array and
     * schedules nothing. The method returns no result; its only effect is the delayed post near
     * the end.
     */
    @Override
    public void run() {
        // The probe only runs while bit 0x20 of the config flags is clear.
        if ((Config.flags & 0x20L) == 0L) {
            // Stays null unless an existing path is found. It then holds the resource string that
            // goes into the notice, so null also serves as the "nothing found" marker for the test
            // after the loop.
            String tmp = null;
            // Stop at the first probe path that exists on the device.
            for (String s : new String[]{
                    Array.get(probePaths, 0).toString(), Array.get(probePaths, 1).toString(),
                    Array.get(probePaths, 2).toString(), Array.get(probePaths, 3).toString(),
                    Array.get(probePaths, 4).toString(), Array.get(probePaths, 5).toString(),
                    Array.get(probePaths, 6).toString(), Array.get(probePaths, 7).toString(),
                    Array.get(probePaths, 8).toString(), Array.get(probePaths, 9).toString(),
                    Array.get(probePaths, 10).toString(), Array.get(probePaths, 11).toString(),
                    Array.get(probePaths, 12).toString(), Array.get(probePaths, 13).toString(),
                    Array.get(probePaths, 14).toString(), Array.get(probePaths, 15).toString(),
                    Array.get(probePaths, 16).toString(), Array.get(probePaths, 17).toString(),
                    Array.get(probePaths, 18).toString(), Array.get(probePaths, 19).toString(),
                    Array.get(probePaths, 20).toString(), Array.get(probePaths, 21).toString(),
                    Array.get(probePaths, 22).toString(), Array.get(probePaths, 23).toString(),
                    Array.get(probePaths, 24).toString(), Array.get(probePaths, 25).toString(),
                    Array.get(probePaths, 26).toString(), Array.get(probePaths, 27).toString(),
                    Array.get(probePaths, 28).toString(), Array.get(probePaths, 29).toString(),
                    Array.get(probePaths, 30).toString(), Array.get(probePaths, 31).toString(),
                    Array.get(probePaths, 32).toString(), Array.get(probePaths, 33).toString(),
                    Array.get(probePaths, 34).toString(), Array.get(probePaths, 35).toString(),
                    Array.get(probePaths, 36).toString(), Array.get(probePaths, 37).toString(),
                    Array.get(probePaths, 38).toString(), Array.get(probePaths, 39).toString(),
                    Array.get(probePaths, 40).toString(), Array.get(probePaths, 41).toString(),
                    Array.get(probePaths, 42).toString(), Array.get(probePaths, 43).toString(),
                    Array.get(probePaths, 44).toString(), Array.get(probePaths, 45).toString(),
                    Array.get(probePaths, 46).toString(), Array.get(probePaths, 47).toString(),
                    Array.get(probePaths, 48).toString(), Array.get(probePaths, 49).toString(),
                    Array.get(probePaths, 50).toString(), Array.get(probePaths, 51).toString(),
                    Array.get(probePaths, 52).toString(), Array.get(probePaths, 53).toString(),
                    Array.get(probePaths, 54).toString(), Array.get(probePaths, 55).toString(),
                    Array.get(probePaths, 56).toString(), Array.get(probePaths, 57).toString(),
                    Array.get(probePaths, 58).toString(), Array.get(probePaths, 59).toString(),
                    Array.get(probePaths, 60).toString(), Array.get(probePaths, 61).toString(),
                    Array.get(probePaths, 62).toString(), Array.get(probePaths, 63).toString(),
                    Array.get(probePaths, 64).toString(), Array.get(probePaths, 65).toString(),
                    Array.get(probePaths, 66).toString(), Array.get(probePaths, 67).toString(),
                    Array.get(probePaths, 68).toString(), Array.get(probePaths, 69).toString(),
                    Array.get(probePaths, 70).toString(), Array.get(probePaths, 71).toString(),
                    Array.get(probePaths, 72).toString(), Array.get(probePaths, 73).toString(),
                    Array.get(probePaths, 74).toString(), Array.get(probePaths, 75).toString(),
                    Array.get(probePaths, 76).toString(), Array.get(probePaths, 77).toString(),
                    Array.get(probePaths, 78).toString(), Array.get(probePaths, 79).toString(),
                    Array.get(probePaths, 80).toString(), Array.get(probePaths, 81).toString(),
                    Array.get(probePaths, 82).toString(), Array.get(probePaths, 83).toString(),
                    Array.get(probePaths, 84).toString(), Array.get(probePaths, 85).toString(),
                    Array.get(probePaths, 86).toString(), Array.get(probePaths, 87).toString(),
                    Array.get(probePaths, 88).toString(), Array.get(probePaths, 89).toString(),
                    Array.get(probePaths, 90).toString(), Array.get(probePaths, 91).toString(),

                    Array.get(probePaths, 92).toString(), Array.get(probePaths, 93).toString(),
                    Array.get(probePaths, 94).toString(), Array.get(probePaths, 95).toString(),
                    Array.get(probePaths, 96).toString(), Array.get(probePaths, 97).toString(),
                    Array.get(probePaths, 98).toString(), Array.get(probePaths, 99).toString(),
                    Array.get(probePaths, 100).toString(), Array.get(probePaths, 101).toString(),
                    Array.get(probePaths, 102).toString(), Array.get(probePaths, 103).toString(),
                    Array.get(probePaths, 104).toString(), Array.get(probePaths, 105).toString(),
                    Array.get(probePaths, 106).toString(), Array.get(probePaths, 107).toString(),
                    Array.get(probePaths, 108).toString(), Array.get(probePaths, 109).toString(),
                    Array.get(probePaths, 110).toString(), Array.get(probePaths, 111).toString(),
                    Array.get(probePaths, 112).toString(), Array.get(probePaths, 113).toString(),
                    Array.get(probePaths, 114).toString(), Array.get(probePaths, 115).toString(),
                    Array.get(probePaths, 116).toString(), Array.get(probePaths, 117).toString(),
                    Array.get(probePaths, 118).toString(), Array.get(probePaths, 119).toString(),
                    Array.get(probePaths, 120).toString(), Array.get(probePaths, 121).toString(),
                    Array.get(probePaths, 122).toString(), Array.get(probePaths, 123).toString(),

                    Array.get(probePaths, 124).toString(),
                    Array.get(probePaths, 125).toString(), Array.get(probePaths, 126).toString(),
                    Array.get(probePaths, 127).toString(), Array.get(probePaths, 128).toString(),

                    Array.get(probePaths, 129).toString(), Array.get(probePaths, 130).toString(),
                    Array.get(probePaths, 131).toString(), Array.get(probePaths, 132).toString(),
                    Array.get(probePaths, 133).toString(), Array.get(probePaths, 134).toString(),
                    Array.get(probePaths, 135).toString(), Array.get(probePaths, 136).toString(),
                    Array.get(probePaths, 137).toString(), Array.get(probePaths, 138).toString(),
                    Array.get(probePaths, 139).toString(),

                    Array.get(probePaths, 140).toString(), Array.get(probePaths, 141).toString(),
                    Array.get(probePaths, 142).toString(),

            }) {
                // All 143 strings are copied into the loop's array before the first test, so a
                // null entry or a too-short array throws before any path is checked. File.exists
                // returns false both for a missing path and for one this process cannot reach, so
                // a location it cannot access counts as absent. Paths are tested in array order.
                if ((new File(s)).exists()) {
                    // The loaded string is kept, not the matched path. If getString2 returned null
                    // here, the test after the loop would treat the probe as having found nothing.
                    tmp = ResourceStrings.getString2(R.string.file);
                    // Once one path exists, no later path is touched. The order of the list
                    // therefore changes how many checks run, but not whether a notice is
                    // scheduled.
                    break;
                }
            }
            // tmp is null here in three cases: the loop found no existing path, the resource
            // lookup gave null, or the flag test skipped the loop. In each case nothing is posted
            // and run() simply returns.
            if (tmp != null) {
                // The first resource is passed to Tools.format with tmp as its single argument.
                // The second resource is appended after that call, so it never goes through
                // Tools.format and is added to the message as it stands.
                tmp =
                        Tools.format(Tools.getString(R.string.file_noti_01),
                                new Object[]{tmp}) +
                                ResourceStrings.getString2(R.string.file_noti_02);
                // The notice task is created now, on the thread running run(), but is posted with
                // a 30000 ms delay, so it is delivered about 30 seconds after the probe through
                // the main handler. The null first argument, 32L and true are passed to
                // NoticeTask.createNoticeTask as they stand. Each run that finds a path schedules
                // its own separate notice.
                Threads.mainHandler().postDelayed(NoticeTask.createNoticeTask(null,
                        tmp,
                        32L,
                        true),
                        30000L);
            }
        }
    }

}
