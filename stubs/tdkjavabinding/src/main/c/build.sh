#!/bin/sh
# Builds the stand-in of the native engine (see tdkjavabinding.c) into $2: libtdkjavabinding.so
# and one empty placeholder library under each other name that coreJNI.init loads.
# Usage: build.sh <java.home> <output folder>
set -e
jh="$1"; out="$2"; src="$(dirname "$0")"
[ -d "$jh/include" ] || jh="$(dirname "$jh")"
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$jh/include" -I"$jh/include/linux" $(pkg-config --cflags libffi 2>/dev/null) \
  -o "$out/libtdkjavabinding.so" "$src/tdkjavabinding.c" $(pkg-config --libs libffi 2>/dev/null || echo -lffi)
echo > "$out/placeholder.c"
gcc -shared -fPIC -o "$out/libplaceholder.so" "$out/placeholder.c"
for name in msvcr71 cd cdgdiplus iup cdiup cdpdflib im im_process libeay32 NCSUtil NCScnet NCSEcw \
    lti_dsdk_dll ssleay32 zlib1 libiconv-2 libintl-2 libpq libmysql pthreadVC2 log4cxx geos_fw \
    zlib_fw jpeg_fw libtiff_fw geotiff_fw hdf5dll hdf_fw jpeg_osgeo libcurl libexpat mfhdf_fw \
    NCSUtil_fw NCScnet_fw NCSEcw_fw proj proj_fw netcdf ogdi_fw sqlite3 xerces-c_2_6 zlib_osgeo gdal_fw; do
  ln -sf libplaceholder.so "$out/lib$name.so"
done
