SRC = src/main/java/com/evnetix/pgeet/R.java
# The constants of an R.java as class.name=value, without comments or spaces, sorted.
IDS = sed -zE 's@/\*([^*]|\*+[^*/])*\*+/@@g' $(1) | tr -d ' \t\n' \
    | grep -oE 'class[A-Za-z]+|int(\[\])?\w+=[^;]+' | awk '/^class/ {c = $$0; next} {print c "." $$0}' | sort

all:
	mkdir -p target/classes
	javac -d target/classes $(SRC)
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
	    -I /usr/share/android-framework-res/framework-res.apk -F target/pgeet.apk -J target

test: all
	$(call IDS,$(SRC)) > target/ids.txt
	$(call IDS,target/R.java) | diff target/ids.txt - || { echo "0 passed, 1 failed"; exit 1; }
	@echo "1 passed, 0 failed"

.PHONY: all test
