// Stand-in (stubs/): the mini-app view's last known location, which no file holds (nothing reads its members).
package app.geo

class GeoLocation
