// Stand-in for the BlurView library (not served by Maven Central): the way a BlurView blurs.
package eightbitlab.com.blurview

interface BlurAlgorithm
