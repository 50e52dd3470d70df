#!/bin/sh -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
P=
for f in target/lib/*.aar; do
  d=${f%.aar}
  unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o target/lib/capacitor.zip
aapt2 compile --dir src/main/res -o target/lib/app.zip
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml target/lib/*.zip --java target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -A src/main/assets -A $C/assets -o target/app.apk
javac -d target/classes -cp "target/lib/*:target/classes" $(find $C/java target/gen -name '*.java')
mvn test
