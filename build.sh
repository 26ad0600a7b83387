set -e
mvn -q test-compile
awk '/final class/{t=$5} /static int/{printf "com.sellerex.books23926:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books23926/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $(find ~/.m2 -name 'android-all-14*.jar') --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids -o target/app.apk target/res.zip
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes && jar x)
mvn test
