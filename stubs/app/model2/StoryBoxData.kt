// Stand-in (stubs/): the story box a mini-app asks to show, which no file holds (nothing built reads it).
package app.model2

class StoryBoxData
