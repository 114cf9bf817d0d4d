#!/bin/bash
# Maven puts no AAR on a class path, so this fetches each AAR the app needs, unpacks its classes
# into target/classes and links its resources with the app's through Debian's aapt, which writes R.
# Argument: the local Maven repository.
set -e
mkdir -p target/aar target/classes target/r
res=() packages=com.dravinor.comics.app
while read -r group artifact version; do
  aar=$1/${group//.//}/$artifact/$version/$artifact-$version.aar
  [ -f "$aar" ] || mvn -q -Dmaven.repo.local="$1" dependency:get -Dartifact="$group:$artifact:$version:aar" -Dtransitive=false
  dir=target/aar/$artifact
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes
    # aapt 10 reads only the older resource syntax.
    for file in "$dir"/res/values*/*.xml; do
      [ ! -f "$file" ] || sed -i -E 's/<id name=/<item type="id" name=/g
        s/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g
        s/<attr (name="android:[^"]*") format="[^"]*"/<attr \1/g' "$file"
    done
    for file in "$dir"/res/layout*/*.xml; do
      [ ! -f "$file" ] || sed -i 's|"@id/|"@+id/|g' "$file"
    done
  fi
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done <<'LIST'
androidx.activity activity 1.2.4
androidx.annotation annotation-experimental 1.0.0
androidx.appcompat appcompat 1.3.1
androidx.appcompat appcompat-resources 1.3.1
androidx.arch.core core-runtime 2.1.0
androidx.cardview cardview 1.0.0
androidx.constraintlayout constraintlayout 2.1.0
androidx.coordinatorlayout coordinatorlayout 1.1.0
androidx.core core 1.5.0
androidx.cursoradapter cursoradapter 1.0.0
androidx.customview customview 1.0.0
androidx.documentfile documentfile 1.0.0
androidx.drawerlayout drawerlayout 1.0.0
androidx.dynamicanimation dynamicanimation 1.0.0
androidx.fragment fragment 1.3.6
androidx.interpolator interpolator 1.0.0
androidx.legacy legacy-support-core-utils 1.0.0
androidx.lifecycle lifecycle-livedata 2.0.0
androidx.lifecycle lifecycle-livedata-core 2.3.1
androidx.lifecycle lifecycle-runtime 2.3.1
androidx.lifecycle lifecycle-viewmodel 2.3.1
androidx.lifecycle lifecycle-viewmodel-savedstate 2.3.1
androidx.loader loader 1.0.0
androidx.localbroadcastmanager localbroadcastmanager 1.0.0
androidx.print print 1.0.0
androidx.recyclerview recyclerview 1.2.1
androidx.savedstate savedstate 1.1.0
androidx.swiperefreshlayout swiperefreshlayout 1.1.0
androidx.tracing tracing 1.0.0
androidx.transition transition 1.2.0
androidx.vectordrawable vectordrawable 1.1.0
androidx.vectordrawable vectordrawable-animated 1.1.0
androidx.versionedparcelable versionedparcelable 1.1.1
androidx.viewpager viewpager 1.0.0
androidx.viewpager2 viewpager2 1.0.0
com.google.android.material material 1.4.0
com.jakewharton butterknife 10.2.3
com.jakewharton butterknife-runtime 10.2.3
com.qmuiteam qmui 2.0.1
io.github.cymchad BaseRecyclerViewAdapterHelper 3.0.14
io.github.youth5201314 banner 2.2.2
androidx.test monitor 1.8.0
LIST
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.ap_ \
  --extra-packages "$(tr : '\n' <<<"$packages" | sort -u | paste -sd:)"
