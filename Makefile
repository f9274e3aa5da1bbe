JDK = $(dir $(realpath $(shell which javac)))..
AAR = $(HOME)/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar

all:
	mvn -q dependency:resolve
	mkdir -p target/gen
	aapt package -m -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/resources.ap_
	unzip -oq $(AAR) classes.jar -d target
	unzip -oq target/classes.jar -d target/test-classes
	gcc -shared -fPIC -x c /dev/null -o target/libfmodex.so
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -Istubs src/main/jni/main.c -o target/libmain.so
	mvn -B test
